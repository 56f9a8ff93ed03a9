package o;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source on a scheduler's thread instead of the subscribing thread.
 */
public final class SubscribeOnCompletable extends Completable {
	private CompletableSource source;

	/**
	 * The AtomicReference holds the upstream disposable and sequential holds the scheduled task.
	 * dispose() clears both.
	 */
	static final class SubscribeOnObserver extends AtomicReference<Cancellable> implements CompletionObserver, Cancellable, Runnable {
		private CompletionObserver downstream;
		private CompletableSource source;
		final SequentialDisposal sequential;

		SubscribeOnObserver(CompletionObserver completionObserver, CompletableSource completableSource) {
			this.downstream = completionObserver;
			this.source = completableSource;
			this.sequential = new SequentialDisposal();
		}

		@Override
		public final void run() {
			// Runs on the scheduler, so upstream work starts on that thread.
			this.source.write(this);
		}

		@Override
		public final void onSubscribe(Cancellable disposable) {
			DisposalHelper.set(this, disposable);
		}

		@Override
		public final void onError(Throwable error) {
			this.downstream.onError(error);
		}

		@Override
		public final void onComplete() {
			this.downstream.onComplete();
		}

		@Override
		public final void dispose() {
			DisposalHelper.dispose(this);
			this.sequential.dispose();
		}

		@Override
		public final boolean isDisposed() {
			return DisposalHelper.isDisposed(get());
		}
	}

	private TaskScheduler scheduler;

	public SubscribeOnCompletable(CompletableSource completableSource, TaskScheduler scheduler) {
		this.source = completableSource;
		this.scheduler = scheduler;
	}

	@Override
	public final void IconCompatParcelizer(CompletionObserver completionObserver) {
		SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(completionObserver, this.source);
		// Downstream receives the observer before scheduling, so it can dispose even before the
		// task runs.
		completionObserver.onSubscribe(subscribeOnObserver);
		Cancellable scheduled = this.scheduler.schedule(subscribeOnObserver);
		DisposalHelper.replace(subscribeOnObserver.sequential, scheduled);
	}
}
