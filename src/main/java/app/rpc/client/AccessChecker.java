/*
 * Combines authentication and disposal with a per-request authorization check keyed by protocol
 * id.
 */
package app.rpc.client;

import app.rpc.core.Authenticator;
import app.rpc.core.Request2;
import app.rpc.core.transport.Disposable;

public interface AccessChecker extends Authenticator, Disposable {

    /**
     * Returns true when this request is permitted under that protocol id.
     */
    public abstract boolean isAuthorized(final String protocolId, final Request2 request);

}
