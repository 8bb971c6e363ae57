/*
 * Wraps the Facebook Android SDK session behind the SocialNetwork interface to log in, fetch and
 * cache the user's profile, and post feed stories. The owning activity must call onCreate before
 * post or onActivityResult and must forward its lifecycle events, most of which pass straight to a
 * UiLifecycleHelper. Login ends in a "me" graph request whose JSON is written to a preferences
 * file, and the static getProfileInfo later reads that file back without needing an instance.
 * Graph requests run one at a time on a background thread, while web dialogs are shown on the UI
 * thread and rebuilt in onStart if one was open.
 */
package norrolio.gameconsole.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.FacebookRequestError;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.Settings;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphObject;
import com.facebook.widget.WebDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import norrolio.common.PlayscapeSdk;
import norrolio.common.utils.AndroidUtils;
import norrolio.common.utils.FilePref;
import norrolio.common.utils.Inject;
import norrolio.common.utils.L;
import norrolio.common.utils.Ln;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookSocialNetwork implements SocialNetwork {

	// SharedPref related consts used for keeping Facebook data
	// This version
	private final static int IMPL_VERSION = 2;
	// current implemantation version of the data in shared preferences
	private final static String KEY_IMPL_VER = "norrolio.common.social.FacebookSocialNetwork.Version";
	// the graph response json string containing the profile information.
	private final static String KEY_ME_GRAPH_RESPONSE_JSON = "norrolio.common.social.FacebookSocialNetwork.ProfileInfoJson";
	private final static String PREF_FILENAME = "norrolio.common.social.FacebookSocialNetwork";

	/**
	 * performMeRequest sends nothing new if the previous request started less than this many
	 * milliseconds (5 seconds) ago.
	 */
	private final static long ME_REQUEST_THROTTLE_INTERVAL = 5000L;

	// Permissions requested from connecting users
	private final List<String> mReadPermissions = new ArrayList<String>();
	private final List<String> mPublishPermissions = new ArrayList<String>();

	private final Context mContext;
	private final FilePref mPref;
	/**
	 * Set by onCreate; post and onActivityResult throw IllegalStateException while it is still
	 * null.
	 */
	private Activity mOwnerActivity;
	/**
	 * The open web dialog plus the action, params and listener it was built from, kept so onStart
	 * can rebuild it after onStop dismissed it; all four are cleared when the dialog completes.
	 */
	private WebDialog mDialog = null;
	private String mDialogAction = null;
	private Bundle mDialogParams = null;
	private SocialNetworkAsyncResponseListener mDialogListener;

	private UiLifecycleHelper mUiLifeCycleHelper;

	/**
	 * While non-null it is reused by later login calls, so results still go to the listener
	 * captured when it was built; it is reset to null once login opens, is cancelled or fails.
	 */
	private Session.StatusCallback mLoginCallback;

	/**
	 * Changed only by the result of the me request: true on success, false on error.
	 */
	private boolean mIsLoggedIn = false;

	/**
	 * Session callback waiting for a publish-permission grant; each post on an opened session
	 * removes the previous one first.
	 */
	private Session.StatusCallback mPostCallback;

	/**
	 * Start time of the last me request actually sent; zero until then, so the first call is never
	 * throttled.
	 */
	private long mLastTimePerformMeRequest;

	/**
	 * One thread, so graph requests run in order and off the caller's thread; executeBatchAndWait
	 * blocks that thread until each request completes.
	 */
	private Executor mBackgroundExecutor = Executors
			.newSingleThreadExecutor();

	@Inject
	public FacebookSocialNetwork(Context context) {
		mContext = context;
		mPref = new FilePref(context, PREF_FILENAME);

		// -1 means the preferences file has no version stored yet.
		int currentImplVer = mPref.getInt(KEY_IMPL_VER, -1);
		if (currentImplVer == -1) {
			// this is our first time we're run.. No SharePref data
			// saved. Should store the new impl version at storage
			mPref.edit().putInt(KEY_IMPL_VER, IMPL_VERSION).commit();
		}

		addRequirePermissions();

	}

	@Override
	public void onCreate(final Bundle savedInstanceState,
			final Activity ownerActivity) {
		mOwnerActivity = ownerActivity;
		// No status callback here, because login and post register their own callbacks on the
		// session.
		mUiLifeCycleHelper = new UiLifecycleHelper(ownerActivity, null);
		if (PlayscapeSdk.isDebug()) {
			Settings.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
			Settings.addLoggingBehavior(LoggingBehavior.DEVELOPER_ERRORS);
			Settings.addLoggingBehavior(LoggingBehavior.REQUESTS);
			Settings.addLoggingBehavior(LoggingBehavior.INCLUDE_RAW_RESPONSES);
		}
		// onResume, onPause, onSaveInstanceState, onDestroy and onActivityResult all use this
		// helper, so onCreate must run before any of them.
		mUiLifeCycleHelper.onCreate(savedInstanceState);
	}

	@Override
	public void onStart() {
		// onStop dismisses the dialog but leaves mDialog set, so returning to the foreground shows
		// a new dialog with the same action, params and listener.
		if (mDialog != null) {
			showDialogFullScreenDialog(mDialogAction, mDialogParams,
					mDialogListener);
		}
	}

	@Override
	public void onStop() {
		if (mDialog != null) {
			mDialog.dismiss();
		}
	}

	@Override
	public void onResume() {
		mUiLifeCycleHelper.onResume();
	}

	@Override
	public void onPause() {
		mUiLifeCycleHelper.onPause();
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		mUiLifeCycleHelper.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroy() {
		mUiLifeCycleHelper.onDestroy();
	}

	private void addRequirePermissions() {
		mPublishPermissions.add("publish_stream");
		mReadPermissions.add("user_likes");
		mReadPermissions.add("user_birthday");
		mReadPermissions.add("user_location");
		mReadPermissions.add("read_friendlists");
		mReadPermissions.add("email");
	}

	@Override
	public void login(final SocialNetworkAsyncResponseListener listener,
			final boolean silent) {
		if (Ln.isDebugEnabled()) {
			Ln.d("FaceBookSocialNetwork.login(silent=%b)", silent);
		}
		// The silent path shows no UI and depends on the active session already being usable;
		// inside the throttle window it is answered from mIsLoggedIn.
		if (silent) {
			// if silent request - no hassle Login dialog, just
			// try to send me request
			performMeRequest(listener);
		} else {
			Session session = Session.getActiveSession();

			if (mLoginCallback == null) {
				mLoginCallback = new Session.StatusCallback() {
					@Override
					public void call(final Session session,
							final SessionState state,
							final Exception exception) {
						if (Ln.isDebugEnabled()) {
							if (exception != null) {
								L.e(exception, "Facebook Login callback, state = %s",
										state);
							} else {
								Ln.d("Facebook Login callback, state = %s",
										state);
							}
						}
						// Opened states other than OPENED, such as the OPENED_TOKEN_UPDATED that
						// follows a permission grant, are ignored and leave the callback
						// registered.
						if (state.isOpened()) {
							if (state == SessionState.OPENED) {
								performMeRequest(listener);
								session.removeCallback(this);
								mLoginCallback = null;
							}
						} else if (exception != null) {
							if (exception instanceof FacebookOperationCanceledException) {
								listener.onCancel();
								session.removeCallback(this);
								mLoginCallback = null;
							} else {
								listener.onError(new SocialNetworkError(
										exception.getMessage()));
								session.removeCallback(this);
								mLoginCallback = null;
							}
						}
					}
				};
			}

			// A session that is neither opened nor closed is opened in place with the read
			// permissions.
			if (!session.isOpened() && !session.isClosed()) {
				// if session state is not open - open a new session with
				// basic read permissions.
				Session.OpenRequest openRequest = new Session.OpenRequest(mOwnerActivity);
				openRequest.setPermissions(mReadPermissions);
				openRequest.setCallback(mLoginCallback);
				session.openForRead(openRequest);
			} else {
				// session is already opened or closed - open the active
				// session again, allowing the login UI
				Session.openActiveSession(mOwnerActivity, true, mLoginCallback);
			}
		}
	}

	@Override
	public void post(final HashMap<String, String> postParams,
			final SocialNetworkAsyncResponseListener listener,
			final boolean useDialog) {
		if (mOwnerActivity == null) {
			throw new IllegalStateException(
					"You must call onCreate() prior to using post()");
		}
		// Each required key is checked before any session work, so a missing one throws without
		// contacting Facebook.
		final String postText = postParams.get("message");
		if (postText == null) {
			throw new IllegalArgumentException(
					"You must supply POST_PARAM_MESSAGE!");
		}
		final String urlText = postParams.get("name");
		if (urlText == null) {
			throw new IllegalArgumentException(
					"You must supply POST_PARAM_URL_TEXT!");
		}
		String postImageUrl = postParams.get("picture");
		if (postImageUrl == null) {
			throw new IllegalArgumentException(
					"You must supply POST_PARAM_IMAGE_URL!");
		}
		String postUrl = postParams.get("link");
		// The link passes through convertMarketUrl before the null check, so only that method's
		// result decides whether the link counts as missing.
		postUrl = AndroidUtils.convertMarketUrl(mContext, postUrl, true);
		if (postUrl == null) {
			throw new IllegalArgumentException(
					"You must supply POST_PARAM_URL!");
		}

		final Session session = Session.getActiveSession();

		if (session != null && session.isOpened()) {
			// Drops any permission callback left by an earlier post, so after a grant only the
			// newest post is retried.
			session.removeCallback(mPostCallback);
			mPostCallback = null;

			List<String> currentPermissions = session.getPermissions();
			if (currentPermissions != null
					&& currentPermissions.containsAll(mPublishPermissions)) {
				// The message is sent as the story description, and the name becomes the link's
				// title.
				final Bundle params = new Bundle();
				params.putString("name", urlText);
				params.putString("link", postUrl);
				params.putString("picture", postImageUrl);
				params.putString("description", postText);
				if (useDialog) {
					// Building the dialog touches views, so the work is handed to the owner
					// activity's UI thread.
					mOwnerActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showDialogFullScreenDialog("feed", params, listener);

						}
					});
				} else {
					// Posts straight to me/feed; the callback reports either the graph error
					// message or completion.
					Request postOGRequest = new Request(
							Session.getActiveSession(), "me/feed", params,
							HttpMethod.POST, new Request.Callback() {
								@Override
								public void onCompleted(final Response response) {
									final FacebookRequestError error = response
											.getError();
									if (error != null) {
										Ln.e("Post share failed: %s",
												error.getErrorMessage());
										listener.onError(new SocialNetworkError(
												error.getErrorMessage()));
									} else {
										listener.onComplete();
									}
								}
							});
					mBackgroundExecutor.execute(new Runnable() {
						@Override
						public void run() {
							Request.executeBatchAndWait(postOGRequest);
						}
					});
				}
			} else {
				// After the grant, the session reports OPENED_TOKEN_UPDATED and mPostCallback
				// calls post again with the same arguments; that call then finds the permissions
				// and publishes.
				try {
					Session.NewPermissionsRequest permissionsRequest = new Session.NewPermissionsRequest(
							mOwnerActivity, mPublishPermissions);
					if (mPostCallback == null) {
						mPostCallback = new Session.StatusCallback() {

							@Override
							public void call(final Session session,
									final SessionState state,
									final Exception exception) {
								if (Ln.isDebugEnabled()) {
									Ln.d("FaceookPost callback - state = %s",
											state);
								}
								if (state == SessionState.OPENED_TOKEN_UPDATED) {
									List<String> currentPermissions = session
											.getPermissions();
									if (currentPermissions != null
											&& currentPermissions
													.containsAll(mPublishPermissions)) {
										post(postParams, listener, useDialog);
									}
								}

							}
						};
						session.addCallback(mPostCallback);
					}

					session.requestNewPublishPermissions(permissionsRequest);
				} catch (Exception e) {
					Ln.e(e, "Failed requesting permissions for post");
				}
			}

		} else {
			listener.onError(new SocialNetworkError(
					"facebook session is not opened"));
		}
	}

	private void showDialogFullScreenDialog(final String action,
			final Bundle params,
			final SocialNetworkAsyncResponseListener listener) {
		// The dialog uses the active session and the given action, for example "feed".
		mDialog = (new WebDialog.Builder(mOwnerActivity,
				Session.getActiveSession(), action, params))
				.setOnCompleteListener(new WebDialog.OnCompleteListener() {
					@Override
					public void onComplete(final Bundle values,
							final FacebookException error) {
						// The saved state is cleared before the listener is told, so onStart will
						// not reopen a finished dialog.
						mDialog = null;
						mDialogAction = null;
						mDialogParams = null;
						mDialogListener = null;
						if (error == null) {
							listener.onComplete();
						} else if (error instanceof FacebookOperationCanceledException) {
							listener.onCancel();
						} else {
							listener.onError(new SocialNetworkError(error
									.getMessage()));
						}
					}
				}).build();
		Window dialog_window = mDialog.getWindow();
		dialog_window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Saved only after the build succeeds, for onStart to rebuild the dialog from.
		mDialogAction = action;
		mDialogParams = params;
		mDialogListener = listener;

		mDialog.show();
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		if (mOwnerActivity == null) {
			throw new IllegalStateException(
					"mOwnerActivity must be set via onCreate()");
		}
		Session session = Session.getActiveSession();
		// Results are forwarded only when an active session exists, letting the SDK finish a login
		// or permission flow that this class started.
		if (session != null) {
			mUiLifeCycleHelper.onActivityResult(requestCode, resultCode, data);
		}
	}

	private void performMeRequest(
			final SocialNetworkAsyncResponseListener listener) {
		// For example, a call made 3000 ms after the last request is answered from mIsLoggedIn
		// without contacting Facebook, while a call made at 5000 ms or later sends a new request.
		if (System.currentTimeMillis() - mLastTimePerformMeRequest < ME_REQUEST_THROTTLE_INTERVAL) {
			Ln.d("FacebookSocialNetwork - performMeRequest() canceled - too little time elapsed between attempts. mIsLoggedIn=%b", mIsLoggedIn);
			if (mIsLoggedIn) {
				listener.onComplete();
			} else {
				listener.onError(new SocialNetworkError("Thrtottling performmRequest, too short time elapsed between requests"));
			}
			return;
		}
		
		if (Ln.isDebugEnabled()) {
			Ln.d("FacebookSocialNetwork - performMeRequest()");
		}
		// Stamped before the request is sent, so the throttle window counts from the start of a
		// request, not its completion.
		mLastTimePerformMeRequest = System.currentTimeMillis();
		
		final Bundle meParams = new Bundle();
		// getProfileInfo later reads these fields, along with id, from the stored JSON.
		meParams.putString(
				"fields",
				"gender,birthday,location,languages,locale,timezone,location,first_name,last_name,email");
		Request meRequest = new Request(Session.getActiveSession(), "me",
				meParams, HttpMethod.GET, new Request.Callback() {
					@Override
					public void onCompleted(final Response response) {
						final FacebookRequestError error = response.getError();
						if (error != null) {
							mIsLoggedIn = false;
							if (Ln.isDebugEnabled()) {
								Ln.d("Profile request failed: %s",
										error.getErrorMessage());
							}
							listener.onError(new SocialNetworkError(
									"Failed sending \"me\" graph request, no connection?"));
						} else {
							mIsLoggedIn = true;
							final GraphObject graphObject = response
									.getGraphObject();
							String json = graphObject.getInnerJSONObject()
									.toString();
							if (Ln.isDebugEnabled()) {
								Ln.d("Facebook Got \"me\" response: %s", json);
							}
							// The raw JSON replaces any earlier cached profile and is parsed later
							// by getProfileInfo.
							mPref.edit()
									.putString(KEY_ME_GRAPH_RESPONSE_JSON, json)
									.commit();
							listener.onComplete();
						}
					}
				});
		mBackgroundExecutor.execute(new Runnable() {
			@Override
			public void run() {
				Request.executeBatchAndWait(meRequest);
			}
		});
	}

	@Override
	public boolean isLoggedIn() {
		return mIsLoggedIn;
	}

	/**
	 * Returns age of the person, 0 if the birthday can't be parsed
	 * 
	 * @param monthDayYear
	 *            format is "MM/dd/yy"
	 */
	public static int getAge(final String monthDayYear) {
		// Stays 0 if parsing fails, so callers cannot tell a failed parse from a true age of 0,
		// and getProfileInfo treats 0 as unknown.
		int age = 0;
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yy");
			Date birthday = formatter.parse(monthDayYear);
			GregorianCalendar today = new GregorianCalendar();
			GregorianCalendar bday = new GregorianCalendar();
			GregorianCalendar bdayThisYear = new GregorianCalendar();

			bday.setTime(birthday);
			bdayThisYear.setTime(birthday);
			// Moves the birth month and day into the current year. For example, 15 June 1990
			// checked on 1 March 2024 gives 2024 − 1990 = 34, minus one because this year's
			// birthday is still ahead, which is 33. On the birthday itself the current time is
			// already past that midnight, so the new year is counted.
			bdayThisYear.set(Calendar.YEAR, today.get(Calendar.YEAR));

			age = today.get(Calendar.YEAR) - bday.get(Calendar.YEAR);

			if (today.getTimeInMillis() < bdayThisYear.getTimeInMillis()) {
				age--;
			}

		} catch (ParseException e) {
		}
		return age;
	}

	private static long parseBirthday(final String monthDayYear) {
		long timestamp = 0;
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yy");
			// UTC makes the result the epoch milliseconds of midnight UTC on the birth date,
			// whatever the device's time zone; a failed parse returns 0.
			formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
			Date birthday = formatter.parse(monthDayYear);
			timestamp = birthday.getTime();
		} catch (ParseException e) {
		}
		return timestamp;
	}

	/**
	 * Static and instance-free: it reads only the cached me JSON, so it reflects the last
	 * successful login, even from an earlier run.
	 */
	public static HashMap<String, String> getProfileInfo(final Context context) {
		HashMap<String, String> map = new HashMap<String, String>();
		String gender = "NA";
		String age = "NA";
		String birthday = "NA";
		String language = "NA";
		String location = "NA";
		String locale = "NA";
		String timezone = "NA";
		String email = "NA";
		String fName = "NA";
		String lName = "NA";
		String facebookUserId = "NA";
		FilePref pref = new FilePref(context, PREF_FILENAME);
		// Null until a me request has succeeded, and in that case every key is returned as "NA".
		String meJson = pref.getString(KEY_ME_GRAPH_RESPONSE_JSON, null);
		if (meJson != null) {
			if (Ln.isDebugEnabled()) {
				Ln.d("Profile json is: %s", meJson);
			}
			try {
				JSONObject o = new JSONObject(meJson);
				if (o.has("gender")) {
					gender = o.getString("gender");
				}
				if (o.has("birthday")) {
					String jsonBirthday = o.getString("birthday");
					int intAge = getAge(jsonBirthday);
					// Zero from either helper means the birthday could not be parsed, so the field
					// stays "NA".
					if (intAge != 0) {
						age = String.valueOf(intAge);
					}
					long birthdayTimestamp = parseBirthday(jsonBirthday);
					if (birthdayTimestamp != 0) {
						birthday = String.valueOf(birthdayTimestamp);
					}
				}
				if (o.has("languages")) {
					// Only the name of the first listed language is kept.
					JSONArray languages = o.getJSONArray("languages");
					if (languages.length() > 0) {
						JSONObject langObj = languages.getJSONObject(0);
						if (langObj.has("name")) {
							language = langObj.getString("name");
						}
					}
				}
				if (o.has("location")) {
					location = o.getString("location");
				}
				if (o.has("locale")) {
					locale = o.getString("locale");
				}
				if (o.has("timezone")) {
					timezone = o.getString("timezone");
				}
				if(o.has("email")) {
					email = o.getString("email");
				}
				if(o.has("first_name")) {
					fName = o.getString("first_name");
				}
				if(o.has("last_name")) {
					lName = o.getString("last_name");
				}
				if(o.has("id")) {
					facebookUserId = o.getString("id");
				}
			} catch (JSONException e) {
				Ln.e(e, "failed parsing meJson!");
			}
		}
		// Every key is always present, and some differ from the JSON names: first_name becomes
		// fName, last_name becomes lName, and id becomes userId.
		map.put("age", age);
		map.put("birthday", birthday);
		map.put("gender", gender);
		map.put("language", language);
		map.put("locale", locale);
		map.put("location", location);
		map.put("timezone", timezone);
		map.put("email", email);
		map.put("fName", fName);
		map.put("lName", lName);
		map.put("userId", facebookUserId);
		return map;
	}

}
