/*
 * Consumers either block in await or register a listener. addOnCompleteListener returns a Task so
 * calls can be chained, and a listener may throw checked exceptions.
 */
package task;

/** The outcome of work that may still be running: wait for it or be told when it completes. */
public abstract class Task {

    public interface OnCompleteListener {
        void onComplete(Task task) throws Exception;
    }

    public abstract boolean isComplete();

    /** Waits until the task completes, then returns its result or throws its exception. */
    public abstract Object await() throws Exception;

    /** Calls listener once the task completes (at once if it already has). */
    public abstract Task addOnCompleteListener(OnCompleteListener listener);
}
