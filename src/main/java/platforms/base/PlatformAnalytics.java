/*
 * Reports a game page view, identified by a level path, to analytics.
 */
package platforms.base;

public interface PlatformAnalytics {
	public void reportGameAnalyticsPageView(String levelPath);
}
