/*
 * Shows each extra of the intent that opened the activity as a plain "key: value" line under the
 * heading Catalog; with no extras, only the heading shows.
 */
package norrolio.gameconsole.views.impl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The game console's catalog of games; shows the extras it was opened with.
 */
public class Catalog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder sb = new StringBuilder("Catalog");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Values go through StringBuilder.append(Object), so a null value prints as
                // "null".
                sb.append('\n').append(key).append(": ").append(extras.get(key));
            }
        }
        TextView text = new TextView(this);
        text.setText(sb);
        setContentView(text);
    }
}
