/*
 * Runs on the main thread after NetworkLoadCallback decodes a response. A decoded bitmap is
 * written to disk and mapped in pathCache before onLoadSuccess, so the URL is already cached when
 * the listener sees success; a null bitmap is reported as a failure and nothing is stored.
 */
package image.cache;

import android.graphics.Bitmap;

public class DecodeSuccessRunnable implements Runnable {
        public final Bitmap bitmap;
        public final NetworkLoadCallback callback;

        public DecodeSuccessRunnable(NetworkLoadCallback callback, Bitmap bitmap) {
            this.callback = callback;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            if ((bitmap != null)) {
                BitmapCache.storeBitmap(callback.cache, callback.context, callback.url, bitmap);
                callback.listener.onLoadSuccess(callback.url, bitmap);
            } else {
                callback.listener.onLoadFail(callback.url, "Bitmap is null");
            }
        }
    }
