// Stand-in for the download of the game's notifications from the game server: no server and no
// network, so there are none to show.
package norrolio.common.services.notifications;

import android.content.Context;

import java.util.Collections;
import java.util.List;

class GameNotificationsDownload {

    static List<GameNotification> download(Context context) {
        return Collections.emptyList();
    }
}
