/*
 * One eager singleton owns a cached thread pool, which reuses idle threads and creates new ones on
 * demand, so submitted tasks never wait in a queue for a free worker.
 */
package sdk.core.common.utils.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks on worker threads. */
public final class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
