package o;

import io.reactivex.Single;

import java.util.NoSuchElementException;

// Emits the element at a given position of the source, or the default value if the source ends earlier.
public final class TitleSubtitleView<T> extends Single<T> implements JavascriptPresenterImpl$gson$2<T> {
    private onReceivedError<T> source;
    private long index;
    private T value;

    public TitleSubtitleView(onReceivedError<T> source, long index, T value) {
        this.source = source;
        this.index = 0;
        this.value = value;
    }

    @Override
    public final void read(JavascriptPresenterImpl<? super T> observer) {
        this.source.write(new SingleObserverImpl(observer, this.index, this.value));
    }

    @Override
    public final onReceivedError<T> IconCompatParcelizer() {
        return getThreeDsVersion.read(new setLeftColor(this.source, this.index, this.value));
    }

    /**
     * Counts items and sends exactly one terminal signal downstream, guarded by done.
     */
    static final class SingleObserverImpl<T> implements postMessage<T>, $r8$lambda$3PZcilYAjPZncVfIgJ5_bCyZsvo {
        private long index;
        private onMessageReceive upstream;
        private boolean done;
        private JavascriptPresenterImpl<? super T> downstream;
        private long targetIndex;
        private T value;

        SingleObserverImpl(JavascriptPresenterImpl<? super T> downstream, long targetIndex, T value) {
            this.downstream = downstream;
            this.targetIndex = targetIndex;
            this.value = value;
        }

        @Override
        public final void write(onMessageReceive subscription) {
            if (onSetupCompleted.MediaBrowserCompat$CustomActionResultReceiver(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.write(this);
                // Requests without limit, so skipped items before the target are never held back
                // by backpressure.
                subscription.write(Long.MAX_VALUE);
            }
        }

        @Override
        public final void IconCompatParcelizer(T item) {
            if (!this.done) {
                long current = this.index;
                // The flag is set and the upstream is cancelled before emitting. Later items and
                // the completion signal are then ignored.
                if (current == this.targetIndex) {
                    this.done = true;
                    this.upstream.S_();
                    this.upstream = onSetupCompleted.CANCELLED;
                    this.downstream.IconCompatParcelizer(item);
                    return;
                }
                // Items before the target only advance the counter. Once done is set, items are
                // dropped without counting.
                this.index = current + 1;
            }
        }

        @Override
        public final void write(Throwable error) {
            // After a result or error has gone downstream, a late error is passed to
            // getThreeDsVersion.write instead, since downstream must not get a second signal.
            if (this.done) {
                getThreeDsVersion.write(error);
                return;
            }
            this.done = true;
            this.upstream = onSetupCompleted.CANCELLED;
            this.downstream.read(error);
        }

        @Override
        public final void B_() {
            this.upstream = onSetupCompleted.CANCELLED;
            if (!this.done) {
                this.done = true;
                T defaultValue = this.value;
                // This is reached only on completion before the target. A null default turns into
                // NoSuchElementException.
                if (defaultValue != null) {
                    this.downstream.IconCompatParcelizer(defaultValue);
                } else {
                    this.downstream.read(new NoSuchElementException());
                }
            }
        }

        @Override
        public final void IconCompatParcelizer() {
            this.upstream.S_();
            this.upstream = onSetupCompleted.CANCELLED;
        }

        @Override
        public final boolean A_() {
            // Every terminal path and disposal replaces upstream with CANCELLED, so this also
            // turns true after a normal result.
            return this.upstream == onSetupCompleted.CANCELLED;
        }
    }
}
