// Stand-in for the social sign-in SDK's "user cancelled" error; no network.
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
    public FacebookOperationCanceledException(String message) {
        super(message);
    }
}
