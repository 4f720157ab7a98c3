// Stand-in for androidx.arch.core's IO executor (renamed in the code): runs tasks on a background thread.
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TransactionWebHolder implements Executor {
    private final ExecutorService service = Executors.newSingleThreadExecutor();

    public TransactionWebHolder(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
