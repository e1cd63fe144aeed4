package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for PRDownloader's core holder and its executor supplier: one background executor for
 * transfers.
 */
public final class ExecutorHolder {

    private static final ExecutorHolder INSTANCE = new ExecutorHolder();

    public final Supplier executors = new Supplier();

    public static ExecutorHolder getInstance() {
        return INSTANCE;
    }

    public static final class Supplier {
        public final Executor background = Executors.newCachedThreadPool();
    }
}
