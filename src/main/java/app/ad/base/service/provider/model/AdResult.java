/*
 * Immutable: item, code and msg are fixed in the constructor and read only through getters, and
 * the class is generic so any request type can be carried.
 */
package app.ad.base.service.provider.model;

/** The outcome of an ad request: the request, a code from AdErrorCode and a message. */
public class AdResult<T> {
    private final T item;
    private final int code;
    private final String msg;

    public AdResult(T item, int code, String msg) {
        this.item = item;
        this.code = code;
        this.msg = msg;
    }

    public T getItem() {
        return item;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
