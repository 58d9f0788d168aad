/*
 * An enum whose single constant, SUCCESS, is its only possible value.
 */
package app.lib.core.util.storage.kv;

public enum StoreResult {
    SUCCESS
}
