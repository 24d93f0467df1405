/*
 * Holds one shared instance whose main-thread executor posts each Runnable to the Android main
 * looper. It also builds a new, separate thread pool on each newThreadPool call. Pool sizes come
 * from the processor count: with 4 processors, the core size is 5 and the maximum is 9.
 */
package task.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppExecutors {
    public static final AppExecutors INSTANCE = new AppExecutors();
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = AVAILABLE_PROCESSORS + 1;
    public static final int MAXIMUM_POOL_SIZE = (AVAILABLE_PROCESSORS * 2) + 1;
    public final Executor mainThreadExecutor;

    public static final class MainThreadExecutor implements Executor {
        public MainThreadExecutor() {
        }

        @Override
        public final void execute(Runnable command) {
            // Each call creates a new Handler on the main looper. The command runs later on the
            // main thread, not inline.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

    public static ExecutorService newThreadPool() {
        // The LinkedBlockingQueue has no bound, so tasks beyond the core thread count wait in the
        // queue rather than starting more threads.
        ThreadPoolExecutor service = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Core threads also end after one idle second, so an unused pool holds no threads.
        service.allowCoreThreadTimeOut(true);
        return service;
    }

    public static Executor getMainThreadExecutor() {
        return INSTANCE.mainThreadExecutor;
    }
    public AppExecutors() {
        this.mainThreadExecutor = new MainThreadExecutor();
    }
}
