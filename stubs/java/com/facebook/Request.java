// Stand-in for the social sign-in SDK's graph request: it answers locally, no network. The answer
// carries the parameters the request was given; it is an error when the session is not open.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Request {
    private final Session mSession;
    private final Bundle mParameters;
    private final Callback mCallback;

    public interface Callback {
        void onCompleted(Response response);
    }

    public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        mSession = session;
        mParameters = parameters;
        mCallback = callback;
    }

    /**
     * Returns void, where the SDK returns the responses as a list; answers reach only callbacks.
     */
    public static void executeBatchAndWait(Request... requests) {
        for (Request request : requests) {
            Response response;
            if (request.mSession == null || !request.mSession.isOpened()) {
                response = new Response(null, new FacebookRequestError("session is not opened"));
            } else {
                Map<String, Object> values = new HashMap<String, Object>();
                if (request.mParameters != null) {
                    for (String key : request.mParameters.keySet()) {
                        values.put(key, request.mParameters.get(key));
                    }
                }
                final JSONObject json = new JSONObject(values);
                response = new Response(() -> json, null);
            }
            if (request.mCallback != null) {
                request.mCallback.onCompleted(response);
            }
        }
    }
}
