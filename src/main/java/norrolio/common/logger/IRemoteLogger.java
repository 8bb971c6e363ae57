package norrolio.common.logger;

/**
 * A log that can hold entries back until dumpDeferred sends them together.
 */
public interface IRemoteLogger {

    /** Sends the entries logged as deferred so far. */
    void dumpDeferred();
}
