/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package app.rpc.core;

public interface Authenticator {
}
