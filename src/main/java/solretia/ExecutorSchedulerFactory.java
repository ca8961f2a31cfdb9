package solretia;

import java.util.concurrent.Executor;

public final class ExecutorSchedulerFactory implements ResolverFactory {
    private final ResolverFactory delegate;
    private final ExecutionCallback scheduler;
    private final Executor executor;

    ExecutorSchedulerFactory(ResolverFactory delegate, ExecutionCallback scheduler, Executor executor) {
        this.delegate = delegate;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public CardHandle create(DatabaseConfig2 client) {
        return new CallbackCardHandle(delegate.create(client), scheduler, executor);
    }
}
