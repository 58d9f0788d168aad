package app.rpc.core;

/**
 * Memberless interface; any class can implement it without defining a single method.
 */
public interface Request2 {
}
