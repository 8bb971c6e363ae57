package norrolio.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.util.Locale;

public class AndroidUtils {

    /**
     * How the store a package came from is decided: from its installer, or fixed at build time.
     */
    public enum OriginMode {
        Auto, Google, Amazon
    }

    public static class PackageOrigin {

        public enum Origin {
            Google, Amazon
        }

        private final Origin mOrigin;

        PackageOrigin(Origin origin) {
            mOrigin = origin;
        }

        public Origin getOrigin() {
            return mOrigin;
        }
    }

    /**
     * The installer package name that the Amazon store reports for apps it installed.
     */
    private static final String AMAZON_INSTALLER = "com.amazon.venezia";

    /**
     * Stays Auto until setOriginMode is called.
     */
    private static OriginMode sOriginMode = OriginMode.Auto;

    public static String usFormat(String format, Object... args) {
        // The US locale keeps digits and decimal points the same on every device.
        return String.format(Locale.US, format, args);
    }

    /**
     * The string resource of that name; a missing one throws Resources.NotFoundException.
     */
    public static String getResStringByName(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    /**
     * The last part of a package name ("com.example.game" gives "game"); null stays null.
     */
    public static String getShortenedPackageName(String packageName) {
        // With no dot, lastIndexOf gives -1, so the whole name is returned.
        return packageName == null ? null : packageName.substring(packageName.lastIndexOf('.') + 1);
    }

    public static String convertMarketUrl(Context context, String url) {
        return convertMarketUrl(context, url, false);
    }

    /**
     * Points a "market://details?id=..." url at the store this package came from, as a store link
     * or, with toWebUrl, as a web page; other urls are returned unchanged.
     */
    public static String convertMarketUrl(Context context, String url, boolean toWebUrl) {
        // Only details links are converted. Any other url, market or not, comes back unchanged.
        String prefix = "market://details?";
        if (url == null || !url.startsWith(prefix)) {
            return url;
        }
        String query = url.substring(prefix.length());
        if (getPackageOrigin(context, context.getPackageName()).getOrigin() == PackageOrigin.Origin.Amazon) {
            // Amazon calls the package parameter p, so "id=com.a.b&x=1" becomes "p=com.a.b&x=1".
            // Only the first id, at the start or after '&', is renamed, so a key like "appid="
            // stays as it is.
            query = query.replaceFirst("(^|&)id=", "$1p=");
            return (toWebUrl ? "http://www.amazon.com/gp/mas/dl/android?" : "amzn://apps/android?") + query;
        }
        // The Google store link is already right, so only the web form is rebuilt.
        return toWebUrl ? "http://play.google.com/store/apps/details?" + query : url;
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isRoaming(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isRoaming();
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package detail; only whether the package exists matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean hasSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Set from the SDK settings at application start. */
    public static void setOriginMode(OriginMode originMode) {
        sOriginMode = originMode;
    }

    public static OriginMode getOriginMode() {
        return sOriginMode;
    }

    /**
     * The fixed origin of the build, or in Auto mode Amazon when the Amazon store installed the
     * package and Google otherwise.
     */
    public static PackageOrigin getPackageOrigin(Context context, String packageName) {
        // && binds tighter than ||. Amazon mode always gives Amazon, Auto mode checks the
        // installer, and Google mode never gives Amazon.
        if (sOriginMode == OriginMode.Amazon || sOriginMode == OriginMode.Auto
                && AMAZON_INSTALLER.equals(context.getPackageManager().getInstallerPackageName(packageName))) {
            return new PackageOrigin(PackageOrigin.Origin.Amazon);
        }
        return new PackageOrigin(PackageOrigin.Origin.Google);
    }

    /**
     * Major, minor and build from the version name ("1.2.3"); missing or non-numeric parts are 0.
     */
    public static int[] getMyVersion(Context context) {
        int[] version = new int[3];
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // split takes a regex, so the dot is escaped. "2.10-beta" gives 2, 0, 0, because
            // "10-beta" is not all digits.
            String[] parts = name == null ? new String[0] : name.split("\\.");
            for (int i = 0; i < version.length && i < parts.length; i++) {
                version[i] = parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, all three numbers stay 0.
            Ln.e(e, "Own package not found");
        }
        return version;
    }

    /** Never negative: Integer.MIN_VALUE gives Integer.MAX_VALUE. */
    public static int abs(int value) {
        // Math.abs(Integer.MIN_VALUE) stays negative, because 2147483648 does not fit in an int.
        return value == Integer.MIN_VALUE ? Integer.MAX_VALUE : Math.abs(value);
    }
}
