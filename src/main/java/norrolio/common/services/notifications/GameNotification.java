/*
 * Holds one game notification as an immutable value: title, message, target package names,
 * conditions, actions, promotion URL, icon and URL, plus an optional id and remove-on-launch flag.
 * The lists are copied on construction and exposed only as unmodifiable views, so callers cannot
 * change a notification after building it. Equality compares the content fields but not the id or
 * the remove-on-launch flag.
 */
package norrolio.common.services.notifications;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import norrolio.common.utils.CollectionUtils;
import norrolio.gameconsole.common.StringUtils;

public final class GameNotification {

    private final String mTitle;
    private final String mMsg;
    private final List<String> mPackageNames;
    private final String mUrl;
    private final String mId;
    private final boolean mRemoveOnLaunch;
    private final List<String> mConditions;
    private final String mIcon;
    private final List<String> mActions;
    private final String mPromotionUrl;
    /**
     * Cache for the concatenated content hash; 0 means it has not been computed yet.
     */
    private int mHashCode = 0;

    /**
     * Leaves the id null and removeOnLaunch false. packageNames, conditions and actions must be
     * non-null, because the ArrayList copy constructor throws NullPointerException on null.
     */
    public GameNotification(String title, String msg, List<String> packageNames,
                            List<String> conditions, List<String> actions, String promotionUrl,
                            String icon, String url) {
        mTitle = title;
        mMsg = msg;
        mPackageNames = new ArrayList<String>(packageNames);
        mConditions = new ArrayList<String>(conditions);
        mActions = new ArrayList<String>(actions);
        mPromotionUrl = promotionUrl;
        mIcon = icon;
        mUrl = url;
        mId = null;
        mRemoveOnLaunch = false;
    }

    /**
     * Follows the same copying rules as the shorter constructor and adds an explicit id and
     * remove-on-launch flag.
     */
    public GameNotification(String title, String msg, List<String> packageNames,
                            List<String> conditions, List<String> actions, String promotionUrl,
                            String icon, String url, String id, boolean removeOnLaunch) {
        mTitle = title;
        mMsg = msg;
        mPackageNames = new ArrayList<String>(packageNames);
        mConditions = new ArrayList<String>(conditions);
        mActions = new ArrayList<String>(actions);
        mPromotionUrl = promotionUrl;
        mIcon = icon;
        mUrl = url;
        mId = id;
        mRemoveOnLaunch = removeOnLaunch;
    }

    public final String getTitle() {
        return mTitle;
    }

    public final String getMessage() {
        return mMsg;
    }

    /**
     * Returns a read-only view over the private copy; add or remove calls on the view throw
     * UnsupportedOperationException.
     */
    public final List<String> getConditions() {
        return Collections.unmodifiableList(mConditions);
    }

    public final List<String> getPackageNames() {
        return Collections.unmodifiableList(mPackageNames);
    }

    public final String getUrl() {
        return mUrl;
    }

    public final String getId() {
        return mId;
    }

    public final boolean getRemoveOnLaunch() {
        return mRemoveOnLaunch;
    }

    public final List<String> getActions() {
        return Collections.unmodifiableList(mActions);
    }

    public final String getPromotionUrl() {
        return mPromotionUrl;
    }

    @Override
    public final int hashCode() {
        // The check is repeated under the instance lock so the string is normally built at most
        // once. If the concatenated hash happens to be 0, it is rebuilt on every call, because 0
        // is the not-yet-computed marker.
        if (mHashCode == 0) {
            synchronized (this) {
                if (mHashCode == 0) {
                    // Joins package names, conditions, actions and the icon with no separators.
                    // For example, packages ["ab"] with conditions ["c"] give the same string as
                    // packages ["a"] with conditions ["bc"]. A null icon is appended as the text
                    // "null".
                    StringBuilder sb = new StringBuilder();
                    for (String s : mPackageNames) {
                        sb.append(s);
                    }
                    for (String s : mConditions) {
                        sb.append(s);
                    }
                    for (String s : mActions) {
                        sb.append(s);
                    }
                    sb.append(mIcon);
                    mHashCode = sb.toString().hashCode();
                }
            }
        }

        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares icon, URL, title, message and promotion URL, then the three lists. The id and
        // removeOnLaunch take no part, so two notifications that differ only in those fields are
        // equal.
        if (other != null && other instanceof GameNotification) {
            GameNotification otherNotification = (GameNotification) other;
            return                          StringUtils.nullOrEquals(mIcon, otherNotification.mIcon) &&
                                            StringUtils.nullOrEquals(mUrl, otherNotification.mUrl) &&
                                            StringUtils.nullOrEquals(mTitle, otherNotification.mTitle) &&
                                            StringUtils.nullOrEquals(mMsg, otherNotification.mMsg) &&
                                            StringUtils.nullOrEquals(mPromotionUrl, otherNotification.mPromotionUrl) &&
                                            CollectionUtils.collectionsEqual(mPackageNames, otherNotification.mPackageNames) &&
                                            CollectionUtils.collectionsEqual(mConditions, otherNotification.mConditions) &&
                                            CollectionUtils.collectionsEqual(mActions, otherNotification.mActions);

        } else {
            return false;
        }
    }

    public final String getIcon() {
        return mIcon;
    }
}
