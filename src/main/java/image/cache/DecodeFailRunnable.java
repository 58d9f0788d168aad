/*
 * Posted to the main thread by NetworkLoadCallback.onFailure, so a failed download reaches the
 * listener on that thread, with the IOException message added to the cause text.
 */
package image.cache;

import java.io.IOException;

public class DecodeFailRunnable implements Runnable {
        public final IOException exception;
        public final NetworkLoadCallback callback;

        public DecodeFailRunnable(NetworkLoadCallback callback, IOException exception) {
            this.callback = callback;
            this.exception = exception;
        }

        @Override
        public void run() {
            callback.listener.onLoadFail(callback.url, "Get PictureBitmap exception1:=" + exception.getMessage());
        }
    }
