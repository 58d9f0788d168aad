/*
 * Immutable holder for one toast text posted through toastEvent.
 */
package app.game.main.common.base;

public final class ToastMessage {
    public final String message;

    public ToastMessage(String message) {
        this.message = message;
    }
}
