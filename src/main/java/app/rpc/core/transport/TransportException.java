package app.rpc.core.transport;

/**
 * A checked exception with only the implicit no-argument constructor, so it carries no message or
 * cause.
 */
public class TransportException extends Exception {
}
