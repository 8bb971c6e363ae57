// Stand-in for the push service client's manager: tags are kept where tests can read them, not
// sent (no network).
package com.arellomobile.android.push;

import android.content.Context;

import com.arellomobile.android.push.exception.PushWooshException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushManager {
    private static final List<Map<String, Object>> sSentTags = new ArrayList<Map<String, Object>>();

    public static void sendTagsFromBG(Context context, Map<String, Object> tags) throws PushWooshException {
        synchronized (sSentTags) {
            sSentTags.add(new HashMap<String, Object>(tags));
        }
    }

    /** For tests: every tag map sent so far, in order. */
    public static List<Map<String, Object>> getSentTags() {
        synchronized (sSentTags) {
            return new ArrayList<Map<String, Object>>(sSentTags);
        }
    }
}
