package norrolio.gameconsole.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A game's page in the game console; shows the game it was opened for and the event that
 * opened it.
 */
public class GamePageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Extras are looked up by these full key strings; one that was not sent shows as "null",
        // because concatenating a null string gives that.
        text.setText("Game: " + getIntent().getStringExtra("norrolio.gameconsole.services.SocialServiceFactory.BUNDLED_PACKAGE_NAME_KEY")
                + "\nEvent: " + getIntent().getStringExtra("norrolio.gameconsole.services.SocialServiceFactory.LAUNCH_EVENT_KEY"));
        setContentView(text);
    }
}
