package router.provider;

import O00000O.o0000OOO.oO000Oo.O00000O_2;

import com.lib.core.util.log.client.Logger;

/**
 * Single shared instance. invoke asks Logger.create for a client tagged "OpenApi".
 */
public final class LogClientHolder extends O00000O_2<Logger.Client>
        implements O00000O.o0000OOO.o00O000.ooOoo000<Logger.Client> {

    public static final LogClientHolder INSTANCE = new LogClientHolder();

    public LogClientHolder() {
        super(0);
    }

    @Override
    public final Logger.Client invoke() {
        return Logger.create("OpenApi");
    }
}
