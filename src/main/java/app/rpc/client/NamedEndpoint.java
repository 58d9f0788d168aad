/*
 * Extends an endpoint with a text label returned by getLabel.
 */
package app.rpc.client;

import app.rpc.core.Endpoint;

public interface NamedEndpoint extends Endpoint {

    String getLabel();

}
