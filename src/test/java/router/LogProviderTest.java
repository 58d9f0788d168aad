/*
 * Checks that LogProvider.log maps numeric levels to android Log levels under the OpenApi tag,
 * joins tag and message with a comma and a space, and passes the throwable on only at error level.
 */
package router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import router.provider.LogProvider;

@RunWith(RobolectricTestRunner.class)
public class LogProviderTest {

    /**
     * Fails with an index error if nothing has been logged under OpenApi yet.
     */
    private static ShadowLog.LogItem last() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OpenApi");
        return logs.get(logs.size() - 1);
    }

    @Test
    public void levelReachesLoggerAtMappedLevel() {
        LogProvider provider = new LogProvider();
        provider.init(RuntimeEnvironment.getApplication());
        provider.log(4, "t", "m", null);
        assertEquals(Log.INFO, last().type);
        assertEquals("t, m", last().msg);
    }

    @Test
    public void eachLevelMapsAndOnlyErrorKeepsTheThrowable() {
        LogProvider provider = new LogProvider();
        Throwable cause = new IllegalStateException("x");
        // Levels 2, 3 and 5 map to the Log constants of the same value, and unmapped values such
        // as 0 and 9 fall back to INFO; a throwable handed in at these levels is dropped.
        int[][] mapping = {{2, Log.VERBOSE}, {3, Log.DEBUG}, {5, Log.WARN}, {0, Log.INFO}, {9, Log.INFO}};
        for (int[] level : mapping) {
            provider.log(level[0], "t", "m", cause);
            assertEquals(level[1], last().type);
            assertNull(last().throwable);
        }
        provider.log(6, "t", "m", null);
        assertEquals(Log.ERROR, last().type);
        assertNull(last().throwable);
        provider.log(6, "t", "m", cause);
        assertEquals(Log.ERROR, last().type);
        assertEquals("t, m", last().msg);
        assertSame(cause, last().throwable);
    }
}
