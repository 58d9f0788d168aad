package app.rpc.core.transport;

/**
 * An interface with no members, so any class satisfies it by declaration alone.
 */
public interface TransportEndpoint {
}
