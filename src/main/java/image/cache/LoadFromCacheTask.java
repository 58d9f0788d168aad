/*
 * Reads one cached bitmap file on a background thread and posts success or failure to the main
 * thread. The file path comes from pathCache, which BitmapCache.loadFromCache checked before it
 * submitted the task.
 */
package image.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import sdk.core.common.utils.task.BaseTask;
import sdk.core.common.utils.thread.MainThread;

public class LoadFromCacheTask extends BaseTask {
        public final String url;
        public final BitmapCache.LoadListener listener;
        public final BitmapCache cache;

        public LoadFromCacheTask(BitmapCache cache, String url, BitmapCache.LoadListener listener) {
            super();
            this.cache = cache;
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void doInBackground() {
            // The path is looked up again when the task runs rather than when it is submitted; the
            // exists check covers a mapped path whose file has since been removed.
            File file = new File(BitmapCache.getPathCache(cache).get(url));
            if (file.exists()) {
                try {
                    FileInputStream fis = new FileInputStream(file);
                    // decodeStream gives null for an undecodable file; CacheSuccessRunnable reports
                    // that as a failure.
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    fis.close();
                    // A decoded or null bitmap is passed on as is; the runnable makes the choice
                    // on the main thread.
                    MainThread.getHandler().post(new CacheSuccessRunnable(this, bitmap));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // Failures in this task reach the listener on the main thread, as successes do.
                    MainThread.getHandler().post(() -> listener.onLoadFail(url, "\u6ca1\u6709\u627e\u5230\u7f13\u5b58\u7684\u56fe\u7247"));
                } catch (IOException e) {
                    // In this branch the IOException comes from reading or closing the stream,
                    // after the file was opened.
                    MainThread.getHandler().post(() -> listener.onLoadFail(url, "\u56fe\u7247\u8bfb\u5199\u5f02\u5e38"));
                    e.printStackTrace();
                }
            } else {
                MainThread.getHandler().post(() -> listener.onLoadFail(url, "\u56fe\u7247\u4e0d\u5b58\u5728"));
            }
        }
    }
