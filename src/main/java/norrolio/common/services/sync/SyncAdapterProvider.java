/*
 * Registry of SyncAdapter objects by category: adapters are registered under the given categories
 * and looked up by them.
 */
package norrolio.common.services.sync;

import java.util.Collection;

public interface SyncAdapterProvider {

    enum SyncAdapterCategory {
        Notifications, Promotions
    }

    void registerSyncAdapter(SyncAdapter syncAdapter, SyncAdapterCategory... targetCategories);

    Collection<SyncAdapter> getAdapters(SyncAdapterCategory... targetAdapterCategories);
}
