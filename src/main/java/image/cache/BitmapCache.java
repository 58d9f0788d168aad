/*
 * Downloads bitmaps, keeps each one as a PNG file in a private app directory, and maps each URL to
 * its file path in an in-memory LruCache of up to 500 entries. loadBitmap checks that map: a hit
 * goes to LoadFromCacheTask on TaskExecutor, and a miss is fetched with OkHttp, decoded in
 * NetworkLoadCallback, then saved through storeBitmap by DecodeSuccessRunnable on the main thread.
 * calcBucketSize rounds the VM's maximum heap up to a memory tier, and the network path uses that
 * tier to pick a smaller pixel format on small heaps. The static helpers give the other classes
 * access to instance members.
 */
package image.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import sdk.adsdk.core.base.manager.BaseManager;
import sdk.core.common.utils.task.TaskExecutor;

/**
 * 图片缓存
 */
public class BitmapCache extends BaseManager {
    /** 存入计数 */
    public static int saveCount = 0;

    /**
     * Maximum heap in MB, filled in lazily by calcBucketSize; 0 means it has not been measured
     * yet.
     */
    public float memoryMb = 0F;

    /** 内存档位(MB) */
    public int smallSize = 128;

    /** 内存档位(MB) */
    public int mediumSize = 256;

    /** 内存档位(MB) */
    public int largeSize = 512;

    /**
     * Tier returned for heaps above largeSize up to this value.
     */
    public int xlargeSize = 1024;

    /**
     * Returned for any heap larger than xlargeSize.
     */
    public int hugeSize = 2048;

    /** 缓存path集合 */
    public LruCache<String, String> pathCache = new LruCache<>(500);

    /**
     * Lets NetworkLoadCallback compare the current tier with smallSize.
     */
    public static int getBucketSize(BitmapCache cache) {
        return cache.calcBucketSize();
    }

    /**
     * 获取单例
     * @return BitmapCache
     */
    public static BitmapCache getCache() {
        return getInstance(BitmapCache.class);
    }

    /**
     * Called from DecodeSuccessRunnable on the main thread, so the PNG write also runs on that
     * thread.
     */
    public static void storeBitmap(BitmapCache cache, Context context, String url, Bitmap bitmap) {
        cache.writeBitmapToDisk(context, url, bitmap);
    }

    public static LruCache<String, String> getPathCache(BitmapCache cache) {
        return cache.pathCache;
    }

    public static int getSmallSize(BitmapCache cache) {
        return cache.smallSize;
    }

    /**
     * 存入磁盘
     *
     * @param context
     *            上线文
     * @param url
     *            请求过的地址
     * @param bitmap
     *            已create过的bitmap
     */
    public final void writeBitmapToDisk(Context context, String url, Bitmap bitmap) {
        // saveCount is static and goes up before the write, so file names start at "abc1"; a write
        // that later fails still uses up a number.
        saveCount++;
        // 获取自己的下载目录，程序删除后会一起删除
        File folder = context.getDir("VigameBitmaps", Context.MODE_PRIVATE);
        if (!folder.exists()) {
            folder.mkdirs();
        } else {
            // 首次存入时删除以前的所有缓存图片
            if (saveCount == 1) {
                // On the first save of the process (saveCount == 1), every existing file in the
                // directory is deleted, so files from earlier runs are cleared before numbering
                // starts again at 1.
                File[] files = folder.listFiles();
                if ((files != null) && (files.length > 0)) {
                    for (File file : files) {
                        file.delete();
                    }
                }
            }
        }
        try {
            // The file name holds only the counter, for example abc3 for the third save, so
            // pathCache is the only link from a URL to its file.
            File bitmapFile = new File(folder.getAbsolutePath(), "abc" + saveCount);
            FileOutputStream fout = new FileOutputStream(bitmapFile);
            try {
                // PNG is lossless, so the quality value of 90 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fout);
                fout.flush();
            } finally {
                fout.close();
            }
            // The URL is mapped only after the stream is closed; on IOException no entry is added,
            // so the URL stays uncached and is downloaded again next time.
            pathCache.put(url, bitmapFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片
     * @param context 上下文
     * @param url 地址
     * @param listener 监听
     */
    public void loadBitmap(Context context, String url, LoadListener listener) {
        if (isCached(url)) {// 如果地址已经下载过，加载缓存中的bitmap
            loadFromCache(url, listener);
        } else { // 否则 从网上下载bitmap
            try {
                // A new client is built for each download; enqueue returns at once, and
                // NetworkLoadCallback receives the result on an OkHttp thread.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().get().url(url).build();
                client.newCall(request).enqueue(new NetworkLoadCallback(this, listener, url, context));
            } catch (Exception e) {
                e.printStackTrace();
                // Errors raised while building or enqueueing the request, such as an invalid URL
                // rejected by Request.Builder.url, reach the listener at once on the caller's
                // thread.
                listener.onLoadFail(url, "Get bitmap exception2:=" + e.getMessage());
            }
        }
    }

    /**
     * 从缓存取图
     * @param url
     * @param listener
     */
    public final void loadFromCache(String url, LoadListener listener) {
        if ((pathCache != null) && (pathCache.get(url) != null)) {
            TaskExecutor.getInstance().execute(new LoadFromCacheTask(this, url, listener));
        } else {
            listener.onLoadFail(url, "\u67e5\u65e0\u7f13\u5b58");
        }
    }

    public final boolean isCached(String url) {
        return pathCache.get(url) != null;
    }

    public final int calcBucketSize() {
        // The value 0 acts as the "not measured" marker, so maxMemory is read only once.
        if (memoryMb == 0) {// 最大内存只计算一次
            // Bytes divided by 1048576 gives MB; for example, 268435456 bytes gives 256.0.
            memoryMb = (float) (Runtime.getRuntime().maxMemory() * 1.0d / 1048576l);
        }
        // Returns the smallest tier at or above the heap size: 256 MB gives mediumSize (256), 300
        // MB gives 512, and 1500 MB gives 2048.
        if (memoryMb <= smallSize) {
            return smallSize;
        }
        if (memoryMb <= mediumSize) {
            return mediumSize;
        }
        if (memoryMb <= largeSize) {
            return largeSize;
        }
        if (memoryMb <= xlargeSize) {
            return xlargeSize;
        }
        return hugeSize;
    }

    /**
     * onLoadSuccess is always posted to the main thread; onLoadFail can also arrive on the
     * caller's thread.
     */
    public interface LoadListener {
        /**
         * 成功图片bitmap加载成功
         * @param url address of loading the bitmap
         * @param bitmap loaded bitmap
         */
        void onLoadSuccess(String url, Bitmap bitmap);

        void onLoadFail(String url, String cause);
    }

}
