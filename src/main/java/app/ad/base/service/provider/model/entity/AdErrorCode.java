/*
 * Constants only, 0 for success and 1 for error; the class cannot be instantiated.
 */
package app.ad.base.service.provider.model.entity;

public final class AdErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;

    private AdErrorCode() {
    }
}
