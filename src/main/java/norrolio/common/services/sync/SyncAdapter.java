package norrolio.common.services.sync;

/**
 * A source of data the SDK syncs, registered by category with {@link SyncAdapterProvider}.
 */
public interface SyncAdapter {
}
