/*
 * Handles the death of the analytics event processor thread. It logs the throwable, sets the
 * shared stopped flag, then empties the event queue and releases the semaphore of each drained
 * event that carries one, so any thread blocked on those events can return.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

public final class EventProcessorExceptionHandler implements Thread.UncaughtExceptionHandler {
    private EventProcessor.Params params;

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        EventProcessor.Params params = this.params;
        ProcessorConfig processorConfig = params.config;
        // Stays null when no throwable is passed, so both log placeholders then receive null.
        TransactionStatus.ErrorInfo errorInfo = null;
        if (th != null) {
            ExceptionInfo exceptionInfo = new ExceptionInfo(th);
            errorInfo = new TransactionStatus.ErrorInfo(exceptionInfo);
        }
        processorConfig.logger.log(LogLevel.ERROR, "Event processor thread was terminated by an unrecoverable error. No more analytics events will be sent. {} {}", th, errorInfo);
        params.stopped.set(true);
        List arrayList = new ArrayList<>();
        // Draining moves every pending event out of the shared queue in one call; only the drained
        // copies are walked below.
        params.queue.drainTo(arrayList);
        // Release any callers still waiting on the queued events.
        for (EventProcessor.QueuedEvent queuedEvent : (List<EventProcessor.QueuedEvent>) arrayList) {
            Semaphore semaphore = queuedEvent.semaphore;
            if (semaphore != null) {
                semaphore.release();
            }
        }
    }

    public EventProcessorExceptionHandler(EventProcessor.Params params) {
        this.params = params;
    }
}
