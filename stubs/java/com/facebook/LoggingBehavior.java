// Stand-in for the social sign-in SDK's logging switches; no network.
package com.facebook;

public enum LoggingBehavior {
    INCLUDE_ACCESS_TOKENS, DEVELOPER_ERRORS, REQUESTS, INCLUDE_RAW_RESPONSES
}
