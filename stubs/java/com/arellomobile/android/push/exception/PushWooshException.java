// Stand-in for the push service client's error type; no network.
package com.arellomobile.android.push.exception;

public class PushWooshException extends Exception {
}
