// Stand-in for the game server's remote logger upload: no server and no network. The entries stay
// on this machine, appended to a file of the app's files directory, which starts over once it
// would pass the settings' file size limit.
package norrolio.common.logger;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

import norrolio.common.PlayscapeSdk;
import norrolio.common.utils.Ln;

class RemoteLogUpload {

    static void upload(Context context, PlayscapeSdk.Settings settings, List<String> entries) {
        File file = new File(context.getFilesDir(), "remote_logger.log");
        long size = 0;
        for (String entry : entries) {
            size += entry.length() + 1;
        }
        boolean append = file.length() + size <= settings.remoteLoggerFileSizeLimitBytes;
        try (Writer out = new FileWriter(file, append)) {
            for (String entry : entries) {
                out.write(entry);
                out.write('\n');
            }
        } catch (IOException e) {
            Ln.e(e, "Failed keeping remote log entries");
        }
    }
}
