// Stand-in for the social sign-in SDK's request methods; no network.
package com.facebook;

public enum HttpMethod {
    GET, POST
}
