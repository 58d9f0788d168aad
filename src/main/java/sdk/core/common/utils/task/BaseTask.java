/*
 * run is final and only calls doInBackground, so subclasses cannot add work around it.
 */
package sdk.core.common.utils.task;

/** A task whose work, doInBackground, runs on a TaskExecutor worker. */
public abstract class BaseTask implements Runnable {

    public abstract void doInBackground();

    @Override
    public final void run() {
        doInBackground();
    }
}
