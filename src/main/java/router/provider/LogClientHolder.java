/*
 * Supplies the logger client tagged "OpenApi". LogProvider hands this shared instance to a lazy
 * holder, so it only runs when the logger is first needed.
 */
package router.provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lib.core.util.log.client.Logger;

public final class LogClientHolder extends Lambda<Logger.Client>
        implements Function0<Logger.Client> {

    public static final LogClientHolder INSTANCE = new LogClientHolder();

    public LogClientHolder() {
        super(0);
    }

    @Override
    public final Logger.Client invoke() {
        return Logger.create("OpenApi");
    }
}
