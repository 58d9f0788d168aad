/*
 * Receives OkHttp's asynchronous result for a cache miss, decodes the body into a bitmap on
 * OkHttp's thread, and posts the outcome to the main thread through DecodeSuccessRunnable or
 * DecodeFailRunnable.
 */
package image.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import sdk.core.common.utils.thread.MainThread;

public class NetworkLoadCallback implements Callback {
        public final BitmapCache.LoadListener listener;
        public final String url;
        public final BitmapCache cache;
        public final Context context;

        public NetworkLoadCallback(BitmapCache cache, BitmapCache.LoadListener listener, String url, Context context) {
            this.cache = cache;
            this.listener = listener;
            this.url = url;
            this.context = context;
        }

        @Override
        public void onFailure(Call call, final IOException e) {
            MainThread.getHandler().post(new DecodeFailRunnable(this, e));
        }

        @Override
        public void onResponse(Call call, Response response) {
            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves both width and height, which leaves a quarter of the
            // pixels; for example, 800x600 decodes to 400x300.
            options.inSampleSize = 2;
            // When the heap falls in the smallest tier (128 MB or less), RGB_565 uses 2 bytes per
            // pixel instead of 4 and drops alpha.
            if (BitmapCache.getBucketSize(cache) == BitmapCache.getSmallSize(cache)) {
                options.inPreferredConfig = Bitmap.Config.RGB_565;
            }
            // A body that does not decode, such as an error page, gives null, which
            // DecodeSuccessRunnable reports as a failure.
            bitmap = BitmapFactory.decodeStream(response.body().byteStream(), null, options);
            response.close();
            MainThread.getHandler().post(new DecodeSuccessRunnable(this, bitmap));
        }
    }
