// Stand-in for the social sign-in SDK's graph object: a wrapped JSON object; no network.
package com.facebook.model;

import org.json.JSONObject;

public interface GraphObject {
    JSONObject getInnerJSONObject();
}
