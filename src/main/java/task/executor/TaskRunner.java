/*
 * Runs a Callable on a given executor and exposes the outcome as a Task from a TaskSource. The
 * callable's return value becomes the result, and any Exception it throws becomes the task's
 * exception.
 */
package task.executor;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import task.Task;
import task.TaskSource;

public final class TaskRunner {
    public final Task runInBackground(Executor executor, Callable callable) {

        TaskSource task = new TaskSource();

        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        task.setResult(callable.call());
                    } catch (Exception e) {
                        task.setException(e);
                    }
                }
            });
        } catch (Exception e) {
            // If the executor refuses the Runnable, that failure is stored on the task instead of
            // being thrown to the caller.
            task.setException(e);
        }
        return task.getTask();
    }
}
