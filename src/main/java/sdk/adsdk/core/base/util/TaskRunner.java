/*
 * Sends each runnable to the shared TaskExecutor's cached thread pool.
 */
package sdk.adsdk.core.base.util;

import sdk.core.common.utils.task.TaskExecutor;

public final class TaskRunner {
    private TaskRunner() {
    }

    public static void execute(Runnable runnable) {
        TaskExecutor.getInstance().execute(runnable);
    }
}
