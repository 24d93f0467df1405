/*
 * Returns the argument unchanged so that calls can wrap a listener inline; null throws
 * NullPointerException.
 */
package common;

/** Refuses a null listener. */
public final class ListenerCheck {
    private ListenerCheck() {
    }

    public static <T> T check(T listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        return listener;
    }
}
