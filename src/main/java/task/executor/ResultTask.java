/*
 * A one-shot completion holder: the first setResult or setException wins, and later calls are
 * ignored. All fields are read and written under lock. Completion wakes threads blocked in await,
 * then runs each registered OnCompleteListener on the completing thread and drops the list.
 */
package task.executor;

import common.ListenerCheck;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import task.Task;

public final class ResultTask extends Task {
    public final Object lock = new Object();
    public List listeners = new ArrayList();
    public boolean done;
    public Object result;
    public Exception exception;

    public final void setException(Exception exception) {
        synchronized (this.lock) {
            if (!done) {
                done = true;
                this.exception = exception;
                // Wakes every thread waiting in await on this lock.
                this.lock.notifyAll();
                notifyListeners();
            }
        }
    }

    public final void setResult(Object result) {
        synchronized (this.lock) {
            if (!done) {
                done = true;
                this.result = result;
                this.lock.notifyAll();
                notifyListeners();
            }
        }
    }

    /**
     * Listeners run while the lock is held. A listener that throws ends the loop, so later
     * listeners are skipped and the list is not cleared. Checked exceptions are wrapped in
     * RuntimeException.
     */
    public final void notifyListeners() {
        synchronized (this.lock) {
            Iterator iterator = listeners.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // Nulling the list after the last listener keeps any listener from being
                    // called twice by a later notify.
                    listeners = null;
                    return;
                }
                OnCompleteListener listener = (OnCompleteListener) ListenerCheck.check(iterator.next());
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (this.lock) {
            return done;
        }
    }

    @Override
    public Object await() throws Exception {
        synchronized (this.lock) {
            // The loop re-checks done after each wake, so a spurious wakeup does not return early.
            while (!done) {
                this.lock.wait();
            }
            // A stored exception is rethrown as-is to every caller of await, and result is then
            // never returned.
            if (exception != null) {
                throw exception;
            }
            return result;
        }
    }

    // After completion the list was dropped, so a late listener gets a new one and is called at once.
    @Override
    public Task addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this.lock) {
            if (listeners == null) {
                listeners = new ArrayList();
            }
            listeners.add(ListenerCheck.check(listener));
            // The list now holds only this listener, so only it runs, and the list is nulled
            // again.
            if (done) {
                notifyListeners();
            }
        }
        return this;
    }
}
