package app.rpc.core;

/**
 * A checked exception adding nothing to Exception, so callers must catch or declare it.
 */
public class RemoteException extends Exception {
}
