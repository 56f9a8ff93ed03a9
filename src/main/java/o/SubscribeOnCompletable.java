/*
 * Moves the subscription to a source Completable onto an RxJava Scheduler and relays its
 * completion or error to the downstream observer. subscribeActual creates a SubscribeOnObserver,
 * passes it downstream as the Disposable, then schedules it. When run, the observer subscribes the
 * source with itself. Disposing it cancels both the scheduled task, kept in sequential, and the
 * upstream subscription, kept as the AtomicReference's own value.
 */
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnCompletable extends Completable {
	private CompletableSource source;

	static final class SubscribeOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
		private CompletableObserver downstream;
		private CompletableSource source;
		final SequentialDisposable sequential;

		SubscribeOnObserver(CompletableObserver completionObserver, CompletableSource completableSource) {
			this.downstream = completionObserver;
			this.source = completableSource;
			this.sequential = new SequentialDisposable();
		}

		@Override
		public final void run() {
			this.source.subscribe(this);
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			// setOnce stores the upstream Disposable. If this observer was already disposed, the
			// incoming one is disposed at once. A second, different Disposable is also disposed
			// rather than stored.
			DisposableHelper.setOnce(this, disposable);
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
			DisposableHelper.dispose(this);
			this.sequential.dispose();
		}

		@Override
		public final boolean isDisposed() {
			return DisposableHelper.isDisposed(get());
		}
	}

	private Scheduler scheduler;

	public SubscribeOnCompletable(CompletableSource completableSource, Scheduler scheduler) {
		this.source = completableSource;
		this.scheduler = scheduler;
	}

	@Override
	protected final void subscribeActual(CompletableObserver completionObserver) {
		SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(completionObserver, this.source);
		// Downstream receives the Disposable before scheduling, so it can cancel even before the
		// task has run.
		completionObserver.onSubscribe(subscribeOnObserver);
		Disposable scheduled = this.scheduler.scheduleDirect(subscribeOnObserver);
		// If sequential was already disposed by then, replace disposes the scheduled task
		// immediately instead of keeping it.
		DisposableHelper.replace(subscribeOnObserver.sequential, scheduled);
	}
}
