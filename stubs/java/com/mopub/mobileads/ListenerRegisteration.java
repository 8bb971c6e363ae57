// Stand-in for the ad network's handler registry interface (the name's spelling is the one the
// code uses); no network.
package com.mopub.mobileads;

public interface ListenerRegisteration<T> {
    void addHandler(T handler);

    void removeHandler(T handler);
}
