/*
 * Runs BitmapCache.loadBitmap against a MockWebServer, checking the download, the save under the
 * app's private folder, reuse without a second request, failure causes and the heap tier that
 * picks the decode config. Each load registers a Result and polls the main looper until it hears
 * back. The cache is a shared singleton, so tearDown resets memoryMb.
 */
package image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.framework.core.base.lib.app.BaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;

import image.cache.BitmapCache;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * Besides the Robolectric runner, the native graphics mode gives PNG encoding and decoding real
 * pixels and sizes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapCacheTest {
    private final MockWebServer server = new MockWebServer();

    /** What reached the listener, and on which looper. */
    static final class Result implements BitmapCache.LoadListener {
        Bitmap bitmap;
        String cause;
        Looper looper;

        @Override
        public void onLoadSuccess(String url, Bitmap bitmap) {
            this.bitmap = bitmap;
            looper = Looper.myLooper();
        }

        @Override
        public void onLoadFail(String url, String cause) {
            this.cause = cause;
            looper = Looper.myLooper();
        }

        Result await() throws InterruptedException {
            // Up to 500 rounds of 10 ms, about 5 seconds; idling the main looper runs the callback
            // posted there, and a timeout leaves both fields null for the assertions to catch.
            for (int i = 0; i < 500 && bitmap == null && cause == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    private static Buffer png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.PNG, 100, out);
        return new Buffer().write(out.toByteArray());
    }

    private static Result load(String url) throws InterruptedException {
        Result result = new Result();
        BitmapCache.getCache().loadBitmap(BaseApp.getContext(), url, result);
        return result.await();
    }

    @After
    public void tearDown() throws Exception {
        BitmapCache.getCache().memoryMb = 0;
        server.shutdown();
    }

    @Test
    public void imageIsDownloadedSavedAndLoadedFromDisk() throws Exception {
        // Resetting the counter makes the first saved file abc1, and that save removes the stale
        // abc7 created below, as asserted.
        BitmapCache.saveCount = 0;
        File folder = BaseApp.getContext().getDir("VigameBitmaps", Context.MODE_PRIVATE);
        File stale = new File(folder, "abc7");
        assertTrue(stale.createNewFile());
        server.enqueue(new MockResponse().setBody(png(8, 6)));
        String url = server.url("/coin.png").toString();
        Result first = load(url);
        // The 8 by 6 source comes back halved on each side.
        assertEquals(4, first.bitmap.getWidth());
        assertEquals(3, first.bitmap.getHeight());
        assertSame(Looper.getMainLooper(), first.looper);
        assertEquals(new File(folder, "abc1").getAbsolutePath(), BitmapCache.getCache().pathCache.get(url));
        assertTrue(new File(folder, "abc1").exists());
        assertFalse(stale.exists());

        Result second = load(url);
        assertEquals(4, second.bitmap.getWidth());
        // Still one request: the second load came from what the first one saved, not from the
        // network.
        assertEquals(1, server.getRequestCount());

        assertTrue(new File(folder, "abc1").delete());
        // With the saved file deleted, the load fails with the cache's fixed missing-file cause,
        // still delivered on the main looper.
        Result gone = load(url);
        assertEquals("\u56fe\u7247\u4e0d\u5b58\u5728", gone.cause);
        assertSame(Looper.getMainLooper(), gone.looper);
    }

    @Test
    public void failuresReachTheListener() throws Exception {
        server.enqueue(new MockResponse().setBody("not an image"));
        Result notImage = load(server.url("/text").toString());
        assertNull(notImage.bitmap);
        assertEquals("Bitmap is null", notImage.cause);

        String refusedUrl = server.url("/gone.png").toString();
        server.shutdown();
        Result refused = load(refusedUrl);
        // The server is already shut down, so the connection fails; passing the cause as the
        // message shows it if the prefix check fails.
        assertTrue(refused.cause, refused.cause.startsWith("Get PictureBitmap exception1:="));
    }

    @Test
    public void smallestHeapTierDecodesAsRgb565() throws Exception {
        BitmapCache cache = BitmapCache.getCache();
        // Pairs of memoryMb and expected bucket: a value rounds up to the next tier, so 128 stays
        // 128 while 129 goes to 256, and 3000 is capped at 2048.
        int[][] tiers = {{100, 128}, {128, 128}, {129, 256}, {512, 512}, {1000, 1024}, {3000, 2048}};
        for (int[] tier : tiers) {
            cache.memoryMb = tier[0];
            assertEquals(tier[1], cache.calcBucketSize());
        }
        cache.memoryMb = 100;
        server.enqueue(new MockResponse().setBody(png(8, 6)));
        assertEquals(Bitmap.Config.RGB_565, load(server.url("/small.png").toString()).bitmap.getConfig());
    }
}
