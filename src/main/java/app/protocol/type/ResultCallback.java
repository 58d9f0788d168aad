/*
 * Callback that hands a single result of type T to its implementer through onResult.
 */
package app.protocol.type;

public interface ResultCallback<T> {
	void onResult(T result);
}
