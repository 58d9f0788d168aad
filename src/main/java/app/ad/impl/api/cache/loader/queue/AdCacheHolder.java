/*
 * Eager singleton that passes each submitted Runnable, such as an AdCacheTask, to the shared
 * TaskExecutor's execute.
 */
package app.ad.impl.api.cache.loader.queue;

import sdk.core.common.utils.task.TaskExecutor;

/** Runs submitted cache tasks on a worker. */
public final class AdCacheHolder {
    private static final AdCacheHolder instance = new AdCacheHolder();

    public static AdCacheHolder getInstance() {
        return instance;
    }

    public void submit(Runnable task) {
        TaskExecutor.getInstance().execute(task);
    }
}
