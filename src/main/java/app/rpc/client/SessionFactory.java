/*
 * Opens sessions from a session request on top of a transport endpoint.
 */
package app.rpc.client;

import java.io.IOException;
import app.rpc.core.session.SessionRequest;
import app.rpc.core.transport.TransportEndpoint;
import app.rpc.core.transport.TransportException;
import app.rpc.core.RemoteException;

public interface SessionFactory extends TransportEndpoint {

    /**
     * Returns a TransportException as a value, while RemoteException and IOException are thrown.
     */
    TransportException openSession(final SessionRequest request) throws RemoteException, IOException;

}
