// Stand-in for the ad network's back-key hook; no network.
package com.mopub.mobileads;

public interface BackButtonHandler {
    /** True when the back press was consumed. */
    boolean onBackPressed();
}
