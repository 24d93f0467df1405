/*
 * Owns one ResultTask for its lifetime and forwards each result or exception to it; consumers see
 * it only as a Task, through getTask.
 */
package task;

import task.executor.ResultTask;

/** The producer side of a task: completes it with a result or an exception. */
public class TaskSource {
    private final ResultTask task = new ResultTask();

    public Task getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
