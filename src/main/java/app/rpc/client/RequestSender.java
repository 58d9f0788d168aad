/*
 * Sends requests either through a given protocol id and endpoint or by label alone; failures throw
 * RemoteException.
 */
package app.rpc.client;

import app.rpc.core.Endpoint;
import app.rpc.core.RemoteException;
import app.rpc.core.Request2;

public interface RequestSender {

    void dispatchVia(final String protocolId, final Endpoint endpoint, final String label, final Request2 request) throws RemoteException;

    void dispatch(final String label, final Request2 request) throws RemoteException;

}
