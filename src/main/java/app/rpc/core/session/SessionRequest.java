package app.rpc.core.session;

/**
 * Empty interface type: it declares no methods, constants or nested types.
 */
public interface SessionRequest {
}
