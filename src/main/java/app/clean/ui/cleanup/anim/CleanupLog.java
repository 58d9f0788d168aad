/*
 * Prefixes each message with its tag and writes it through the logger obtained under the
 * "biz:cleanup" name.
 */
package app.clean.ui.cleanup.anim;

import app.base.common.util.log.core.LogManager;

import org.jetbrains.annotations.NotNull;

public final class CleanupLog {

    @NotNull
    public static final LogManager.Logger logger = LogManager.getLogger("biz:cleanup");

    public static void log(@NotNull String tag, @NotNull String msg) {
        CleanupLog.logger.log(tag + " " + msg);
    }
}
