/*
 * Builds one kotlinx dispatcher over the given executor and passes every call to it, so
 * dispatching, closing and the text form all act on that single inner instance.
 */
package coroutines;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

/** A coroutine dispatcher on an executor: hands on to kotlinx's ExecutorCoroutineDispatcherImpl (Executor.asCoroutineDispatcher()). */
public final class ItemHolder extends ExecutorCoroutineDispatcher {
    private final ExecutorCoroutineDispatcher dispatcher;

    public ItemHolder(Executor executor) {
        this.dispatcher = new ExecutorCoroutineDispatcherImpl(executor);
    }

    @Override
    public Executor getExecutor() {
        return dispatcher.getExecutor();
    }

    @Override
    public void close() {
        // The kotlinx dispatcher shuts its executor down on close when that executor is an
        // ExecutorService.
        dispatcher.close();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
