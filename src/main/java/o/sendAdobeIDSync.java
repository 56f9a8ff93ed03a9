package o;

import io.reactivex.ObservableSource;

/**
 * Wraps an upstream source and gives each subscriber a pass-through observer on it.
 */
public final class sendAdobeIDSync<T> extends AdobeStationFinderClickEventType$StationsList<T, T> {
    public sendAdobeIDSync(ObservableSource<T> source) {
        super(source);
    }

    // Forwards every event unchanged and hands itself, not the upstream disposable, to the downstream observer.
    static final class SourceObserver<T> implements getWebViewClient<T>, $r8$lambda$3PZcilYAjPZncVfIgJ5_bCyZsvo {
        private $r8$lambda$3PZcilYAjPZncVfIgJ5_bCyZsvo upstream;
        private getWebViewClient<? super T> downstream;

        SourceObserver(getWebViewClient<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public final void IconCompatParcelizer() {
            // Needs write to have stored upstream first.
            this.upstream.IconCompatParcelizer();
        }

        @Override
        public final boolean A_() {
            return this.upstream.A_();
        }

        @Override
        public final void write($r8$lambda$3PZcilYAjPZncVfIgJ5_bCyZsvo d) {
            // The downstream hears of the subscription only when this check on the current and
            // incoming disposable passes; otherwise the new disposable is neither stored nor
            // forwarded.
            if (refreshJWT$lambda_10.RemoteActionCompatParcelizer(this.upstream, d)) {
                this.upstream = d;
                this.downstream.write(this);
            }
        }

        @Override
        public final void read(T t) {
            this.downstream.read(t);
        }

        @Override
        public final void read(Throwable t) {
            this.downstream.read(t);
        }

        @Override
        public final void y_() {
            this.downstream.y_();
        }
    }

    @Override
    public final void write(getWebViewClient<? super T> o) {
        // Each subscriber gets its own SourceObserver on the wrapped source.
        this.MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver(new sendAdobeIDSync.SourceObserver(o));
    }
}
