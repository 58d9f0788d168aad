/*
 * Sends LogService calls to one shared logger client, choosing the client method from the Android
 * log level and prefixing each message with its tag. LogClientHolder creates the client lazily on
 * the first log call. ARouter can find the provider by its route path.
 */
package router.provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.app.api.log.service.LogService;
import com.lib.core.util.log.client.Logger;

@Route(path = "/log_biz/api")
public final class LogProvider implements LogService, IProvider {

    public final Lazy<Logger.Client> lazyLogger = LazyKt.lazy(LogClientHolder.INSTANCE);

    /**
     *
     * 按日志级别分发，未知级别与级别 4 相同处理
     *
     */
    @Override
    public void log(int level, String tag, String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The checks run from Log.VERBOSE (2) up to Log.ERROR (6), and the first match picks the
        // client method. For example, level 3 with tag "Net" and msg "up" logs "Net, up" as debug.
        if (level != Log.VERBOSE) {
            if (level != Log.DEBUG) {
                if (level != Log.INFO) {
                    if (level != Log.WARN) {
                        if (level == Log.ERROR) {
                            Logger.Client logger = getLogger();
                            if (throwable == null) {
                                logger.error(tag + ", " + msg);
                                return;
                            }
                            // With a cause, tag and msg fill the "%s, %s" format and the throwable
                            // is passed along.
                            logger.errorWithCause(throwable, "%s, %s", tag, msg);
                            return;
                        }
                        getLogger().info(tag + ", " + msg);
                        return;
                    }
                    getLogger().warn(tag + ", " + msg);
                    return;
                }
                getLogger().info(tag + ", " + msg);
                return;
            }
            getLogger().debug(tag + ", " + msg);
            return;
        }
        getLogger().verbose(tag + ", " + msg);
    }

    /**
     * Nothing to set up; the client needs no Context.
     */
    @Override
    public void init(Context context) {

    }

    public final Logger.Client getLogger() {
        return lazyLogger.getValue();
    }

}
