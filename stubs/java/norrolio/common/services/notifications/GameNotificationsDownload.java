// Stand-in for the download of the game's notifications from the game server: no server and no
// network. The notifications are read from the file game_notifications.json of the app's files
// directory: a JSON list, one object a notification, with the fields of GameNotification's full
// constructor ("title", "message", "packageNames", "conditions", "actions", "promotionUrl", "icon",
// "url", "id", "removeOnLaunch"; the three lists of strings). A missing file is no notifications.
package norrolio.common.services.notifications;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import norrolio.common.utils.Ln;

class GameNotificationsDownload {

    static List<GameNotification> download(Context context) {
        List<GameNotification> notifications = new ArrayList<GameNotification>();
        File file = new File(context.getFilesDir(), "game_notifications.json");
        if (!file.exists()) {
            return notifications;
        }
        try {
            JSONArray list = new JSONArray(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject n = list.getJSONObject(i);
                notifications.add(new GameNotification(n.optString("title", null), n.optString("message", null),
                        strings(n, "packageNames"), strings(n, "conditions"), strings(n, "actions"),
                        n.optString("promotionUrl", null), n.optString("icon", null), n.optString("url", null),
                        n.optString("id", null), n.optBoolean("removeOnLaunch")));
            }
        } catch (IOException | JSONException e) {
            Ln.e(e, "Failed reading the game's notifications");
        }
        return notifications;
    }

    private static List<String> strings(JSONObject notification, String name) {
        List<String> strings = new ArrayList<String>();
        JSONArray list = notification.optJSONArray(name);
        for (int i = 0; list != null && i < list.length(); i++) {
            strings.add(list.optString(i));
        }
        return strings;
    }
}
