/*
 * Lazily creates one Handler on the main looper under a class lock; post then queues runnables
 * onto the main thread from any thread.
 */
package sdk.core.common.utils.thread;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private static Handler handler;

    private MainThread() {
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }
}
