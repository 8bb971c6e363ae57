/*
 * Keeps a registry of sync adapters grouped by category. Registration adds a non-null adapter to
 * each named category at most once, and lookup merges the lists of the requested categories in
 * order, dropping repeats. Both methods lock on this instance, so a lookup never runs while a
 * registration is in progress.
 */
package norrolio.common.services.sync.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import norrolio.common.services.sync.SyncAdapter;
import norrolio.common.services.sync.SyncAdapterProvider;
import norrolio.common.utils.Inject;
import norrolio.common.utils.L;
import norrolio.common.utils.Ln;
import norrolio.gameconsole.common.StringUtils;

public class SyncAdapterProviderImpl implements SyncAdapterProvider {

  private Map<SyncAdapterCategory, List<SyncAdapter>> mAdaptersByCategory;

  @Inject
  public SyncAdapterProviderImpl() {
    mAdaptersByCategory = new HashMap<SyncAdapterCategory, List<SyncAdapter>>();
    SyncAdapterCategory[] categories = SyncAdapterCategory.values();
    for (int i=0;i<categories.length;i++) {
      // Every enum constant gets its own empty list up front, so later lookups by category find a
      // list.
      mAdaptersByCategory.put(categories[i], new ArrayList<SyncAdapter>());
    }
  }

  @Override
  public void registerSyncAdapter(SyncAdapter syncAdapter, SyncAdapterCategory... targetCategories) {
    // Checking first skips building the joined category string when debug logging is off.
    if (Ln.isDebugEnabled()) {
      L.d("SyncAdapterProviderImpl: Attempting to register sync adapter: %s to categories: %s",
          syncAdapter == null ? null : syncAdapter.getClass().getName(), StringUtils.join(Arrays.asList(targetCategories), ", "));
    }
    if (syncAdapter != null) {
      synchronized (this) {
        for (SyncAdapterCategory targetCategory : targetCategories) {
          List<SyncAdapter> adaptersList = mAdaptersByCategory.get(targetCategory);
          // Adding A to X and Y, then to X again, still leaves X holding [A] only.
          if (!adaptersList.contains(syncAdapter)) {
            adaptersList.add(syncAdapter);
          }
        }
      }
    }
  }

  @Override
  public Collection<SyncAdapter> getAdapters(SyncAdapterCategory... targetAdapterCategories) {
    synchronized (this) {
      List<SyncAdapter> ret = new ArrayList<SyncAdapter>();
      for (SyncAdapterCategory targetAdapterCategory : targetAdapterCategories) {
        for (SyncAdapter syncAdapter : mAdaptersByCategory.get(targetAdapterCategory)) {
          // An adapter in both X and Y is returned once, at its first position, as in [A, B].
          if (!ret.contains(syncAdapter)) {
            ret.add(syncAdapter);
          }
        }
      }
      // Callers get a fresh read-only list, so later registrations do not show up in it.
      return Collections.unmodifiableList(ret);
    }
  }
}
