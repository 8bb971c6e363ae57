/*
 * Pushes changed cloud variables to the account service on a background IntentService thread.
 * persistCloudVars snapshots the caller's map into sCloudVars, seeds the last-sent baseline
 * sCurrentCloudVars from Variables' initial values, and starts the service. While a run is in
 * progress, later calls are dropped rather than queued. onHandleIntent collects keys whose value
 * differs from the baseline and sends them as floats. Only then does it make the snapshot the new
 * baseline, so an ApplicationNotFoundException leaves the diff to be sent again.
 */
package platforms.Android;

import LorlaTro.tools.Variables;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.StringIntMap;
import com.norrolio.runtime.StringIntMapEntry;
import com.norrolio.support.MemorySupport;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import norrolio.common.PlayscapeSdk;
import norrolio.common.services.account.ApplicationNotFoundException;
import norrolio.common.utils.L;

public class CloudPersistService extends IntentService {

	
	private static StringIntMap sCloudVars;
	private static StringIntMap sCurrentCloudVars;
	/**
	 * Set inside try and cleared in finally, so an exception or the early return cannot leave
	 * persistCloudVars blocked.
	 */
	private static final AtomicBoolean sWorking = new AtomicBoolean(false);
	
	public CloudPersistService() {
		super("CloudPersistService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			sWorking.set(true);
			
			// Local copies keep the maps fixed for this run even if persistCloudVars replaces the
			// statics meanwhile.
			StringIntMap cloudVars = sCloudVars;
			StringIntMap currentCloudVars = sCurrentCloudVars;
			StringIntMap diffCloudVars = new StringIntMap(MemorySupport.StringMemory);
			if (cloudVars != null && currentCloudVars != null) {
				// Only keys already in the baseline are compared, so a key present only in the new
				// snapshot is never sent.
				GenericIterator<StringIntMapEntry> e = currentCloudVars.entries();
				while (e.hasNext()) {
					StringIntMapEntry entry = e.next();
					int currentValue = entry.value;
					int cloudValue = cloudVars.get(entry.key);
					if (currentValue != cloudValue) {
						diffCloudVars.put(entry.key, cloudValue);
					}
				}
				
				if (L.isEnabled()) {
					L.d("Persisting cloud variables (%d changed variables)...", diffCloudVars.size());
				}
				
				if (diffCloudVars.size() > 0) {
					Map<String, Float> vars = new HashMap<String, Float>();
					GenericIterator<StringIntMapEntry> e1 = diffCloudVars.entries();
					while (e1.hasNext()) {
						StringIntMapEntry item = e1.next();
						// Stored ints are scaled down, e.g. 5760 becomes 5760 / 2880.0f = 2.0f.
						vars.put(item.key, (float)item.value / 2880.0f);
					}
					
					try {
						PlayscapeSdk.getAccountService().setAllCloudVariables(vars);
					} catch (ApplicationNotFoundException e2) {
						if (L.isEnabled()) {
							L.d("Cloud variables not persisted: %s", e2.getMessage());
						}
						return;
					}
				}
				
				if (L.isEnabled()) {
					L.d("Cloud variables persisted (%d changed variables)", diffCloudVars.size());
				}
			}
			sCurrentCloudVars = cloudVars;
		} finally {
			sWorking.set(false);
		}
	}
	
	public static void persistCloudVars(Context context, StringIntMap cloudVars) {
		if (!sWorking.get()) {
			if (sCurrentCloudVars == null) {
				sCurrentCloudVars = Variables.getInitialCloudVars();
			}
			sCloudVars = new StringIntMap(cloudVars);
			context.startService(new Intent(context, CloudPersistService.class));
		}
	}

}
