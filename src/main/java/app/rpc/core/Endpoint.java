/*
 * An interface with no members; implementing it puts no obligations on a class.
 */
package app.rpc.core;

public interface Endpoint {
}
