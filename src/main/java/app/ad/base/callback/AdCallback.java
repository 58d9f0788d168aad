/*
 * Single-method callback that receives one value of type T.
 */
package app.ad.base.callback;

public interface AdCallback<T> {
    void accept(T value);
}
