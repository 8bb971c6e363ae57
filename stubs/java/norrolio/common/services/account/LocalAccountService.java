// Stand-in for the game server's account service: no server and no network. It keeps the cloud
// variables it is given on this machine, reports no newer game version and no mandatory update,
// and its user id is made once and kept on the device.
package norrolio.common.services.account;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import norrolio.common.utils.FilePref;
import norrolio.common.utils.Inject;

public class LocalAccountService implements IAccountService {

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_CLOUD_VARIABLES = "cloudVariables";

    private final FilePref mPref;

    @Inject
    public LocalAccountService(Context context) {
        mPref = new FilePref(context, "norrolio.common.services.account");
    }

    @Override
    public Version getLatestGameVersion() {
        return null;
    }

    @Override
    public boolean isUpdateMandatory() {
        return false;
    }

    @Override
    public synchronized void setAllCloudVariables(Map<String, Float> variables) throws ApplicationNotFoundException {
        Map<String, Float> all = getAllCloudVariables();
        all.putAll(variables);
        mPref.edit().putString(KEY_CLOUD_VARIABLES, new JSONObject(all).toString()).commit();
    }

    @Override
    public synchronized Map<String, Float> getAllCloudVariables() throws ApplicationNotFoundException {
        Map<String, Float> all = new HashMap<String, Float>();
        try {
            JSONObject stored = new JSONObject(mPref.getString(KEY_CLOUD_VARIABLES, "{}"));
            for (Iterator<String> keys = stored.keys(); keys.hasNext(); ) {
                String key = keys.next();
                all.put(key, (float) stored.getDouble(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return all;
    }

    @Override
    public synchronized ClientUserId getClientUserId() {
        String userId = mPref.getString(KEY_USER_ID, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            mPref.edit().putString(KEY_USER_ID, userId).commit();
        }
        return new ClientUserId(userId);
    }
}
