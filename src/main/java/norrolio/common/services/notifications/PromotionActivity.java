/*
 * Shows a promotion web page in a full-screen WebView, taking its address from the "url.extra"
 * extra. It closes itself when offline, when no address is given, or whenever it is paused.
 * MyWebViewClient intercepts page navigation: special addresses close the page, open a market
 * listing with a referrer attached, or switch game notifications on or off through the
 * notifications manager fetched in onCreate.
 */
package norrolio.common.services.notifications;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.net.URLEncoder;

import norrolio.common.PlayscapeSdk;
import norrolio.common.utils.AndroidUtils;
import norrolio.common.utils.L;

public class PromotionActivity extends Activity
{
    /**
     * Set only on the path where a page is loaded, which is also the only path that installs the
     * WebView client using it.
     */
    private GameNotificationsManager mManager;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When offline, the user gets a short toast and the activity ends without building any
        // view.
        if (!AndroidUtils.isConnected(this)) {
            Toast.makeText(this, "Not connected to the internet...", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            WebView browser = new WebView(this);
            browser.getSettings().setJavaScriptEnabled(true);
            browser.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT, 0.5F));
            Intent intent = getIntent();
            String url = intent.getStringExtra("url.extra");
            // CatalogServiceImpl.getPromotionPageIntent writes this extra; without it there is
            // nothing to show, so the activity ends.
            if (url == null) {
                if (L.isEnabled()) {
                    L.e("Cannot find promotion url! got null!");
                }
                finish();
            } else {
                if (L.isEnabled()) {
                    L.d("Promotion page is now loadign url: " + url);
                }
                browser.loadUrl(url);
                // Building layout
                LinearLayout layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.FILL_PARENT));
                layout.addView(browser);

                // Custom webviewclient override to support closing the activity and redirecting to a market
                browser.setWebViewClient(new MyWebViewClient());

                setContentView(layout);

                mManager = PlayscapeSdk.getNotificationsManager();
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Finishing on pause means the promotion does not stay in the back stack once the user
        // leaves it, including after a market has been launched.
        finish();
    }

    // Custom WebViewClient sub class to handle user input when viewing the promotion webpage.
// Specifically, we want to handle loading urls for closing the activity, redirecting to a
// market, and disabling/enabling notifications.
    private class MyWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            /* Close the promotion view */
            if ((url != null) && (url.toLowerCase().contains("www.close.com")))
            {
                // The checks run in order and each one tests a lower-cased copy of the URL, so
                // case is ignored. The close marker is tested first, so a URL that holds both the
                // close marker and a notification marker only closes the page.
                finish();
            } else if ((url != null) && (url.toLowerCase().startsWith("market://") || url.toLowerCase().startsWith("amzn://"))) {
                // Launch a market
                final String bundledReferrer = "utm_source=" + AndroidUtils.getShortenedPackageName(view.getContext().getPackageName()) + "_notification_prom&utm_campaign=notification&utm_medium=notification";
                // Example: with a package that shortens to "game", the referrer is
                // "utm_source=game_notification_prom&utm_campaign=notification&utm_medium=notification".
                // It is URL-encoded so its own & and = do not split the outer query, then appended
                // with "&referrer=", which joins it to an existing query string in the market URL.
                final String referrer = URLEncoder.encode(bundledReferrer);

                String marketURL = AndroidUtils.convertMarketUrl(PromotionActivity.this.getApplication(), url + "&referrer=" + referrer);
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketURL));
                if (L.isEnabled()) {
                    L.d("Launching market with url: " + marketURL);
                }
                view.getContext().startActivity(marketIntent);
                finish();
            } else if ((url != null) && (url.toLowerCase().contains("www.disablenotifications.com"))) {
                // Once disabled here, the alarm receiver cancels sync instead of showing
                // notifications on its next run.
                mManager.setNotificationsEnabled(false);
                if (L.isEnabled()) {
                    L.d("Promotion page has disabled notifications.");
                }
            } else if ((url != null) && (url.toLowerCase().contains("www.enablenotifications.com"))) {
                mManager.setNotificationsEnabled(true);
                if (L.isEnabled()) {
                    L.d("Promotion page has enabled notifications.");
                }
            }
            else {
                // Returning false lets the WebView load every other URL itself; handled URLs
                // return true, so the WebView does not navigate to them.
                return false;
            }
            return true;
        }
    }
}
