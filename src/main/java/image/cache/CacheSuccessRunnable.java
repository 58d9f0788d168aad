package image.cache;

import android.graphics.Bitmap;

/**
 * Delivers a cache hit to the listener after LoadFromCacheTask posts it to the main thread; a
 * file that did not decode is reported as a failure.
 */
public class CacheSuccessRunnable implements Runnable {
        public final Bitmap bitmap;
        public final LoadFromCacheTask task;

        public CacheSuccessRunnable(LoadFromCacheTask task, Bitmap bitmap) {
            this.task = task;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            if (bitmap != null) {
                task.listener.onLoadSuccess(task.url, bitmap);
            } else {
                task.listener.onLoadFail(task.url, "Bitmap is null");
            }
        }
    }
