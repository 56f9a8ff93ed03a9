package o;

import io.reactivex.ObservableSource;
import io.reactivex.exceptions.CompositeException;

/**
 * On upstream error, asks the mapper for one fallback item, emits it and then completes instead of
 * failing.
 */
public final class setAutoStart<T> extends AdobeStationFinderClickEventType$StationsList<T, T> {
    private io.reactivex.functions.Function<? super Throwable, ? extends T> write;

    public setAutoStart(ObservableSource<T> source, io.reactivex.functions.Function<? super Throwable, ? extends T> errorMapper) {
        super(source);
        this.write = errorMapper;
    }

    @Override
    public final void write(getWebViewClient<? super T> downstream) {
        MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver(new IconCompatParcelizer<>(downstream, this.write));
    }

    static final class IconCompatParcelizer<T> implements getWebViewClient<T>, $r8$lambda$3PZcilYAjPZncVfIgJ5_bCyZsvo {
        private $r8$lambda$3PZcilYAjPZncVfIgJ5_bCyZsvo MediaBrowserCompat$CustomActionResultReceiver;
        private getWebViewClient<? super T> RemoteActionCompatParcelizer;
        private io.reactivex.functions.Function<? super Throwable, ? extends T> write;

        IconCompatParcelizer(getWebViewClient<? super T> downstream, io.reactivex.functions.Function<? super Throwable, ? extends T> errorMapper) {
            this.RemoteActionCompatParcelizer = downstream;
            this.write = errorMapper;
        }

        @Override
        public final void write($r8$lambda$3PZcilYAjPZncVfIgJ5_bCyZsvo disposable) {
            // The disposable is stored and this wrapper handed downstream only when the helper
            // check passes.
            if (refreshJWT$lambda_10.RemoteActionCompatParcelizer(this.MediaBrowserCompat$CustomActionResultReceiver, disposable)) {
                this.MediaBrowserCompat$CustomActionResultReceiver = disposable;
                this.RemoteActionCompatParcelizer.write(this);
            }
        }

        @Override
        public final void IconCompatParcelizer() {
            this.MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer();
        }

        @Override
        public final boolean A_() {
            return this.MediaBrowserCompat$CustomActionResultReceiver.A_();
        }

        @Override
        public final void read(T value) {
            this.RemoteActionCompatParcelizer.read(value);
        }

        /**
         * The mapper runs once per error. Its result decides which terminal signal reaches
         * downstream.
         */
        @Override
        public final void read(Throwable error) {
            Object fallback;
            try {
                fallback = this.write.apply(error);
            } catch (Throwable mapperError) {
                // A throwing mapper yields a CompositeException with both errors, and no
                // completion is sent.
                $r8$lambda$khfVBMZuwQtQ8MoexvEAcL1Xm2E.read(mapperError);
                this.RemoteActionCompatParcelizer.read(new CompositeException(error, mapperError));
                return;
            }
            // A null fallback fails downstream with a NullPointerException caused by the original
            // error.
            if (fallback == null) {
                NullPointerException nullPointerException = new NullPointerException("The supplied value is null");
                nullPointerException.initCause(error);
                this.RemoteActionCompatParcelizer.read((Throwable) nullPointerException);
                return;
            }
            // The fallback goes out as the last item, followed at once by completion.
            this.RemoteActionCompatParcelizer.read((T) fallback);
            this.RemoteActionCompatParcelizer.y_();
        }

        @Override
        public final void y_() {
            this.RemoteActionCompatParcelizer.y_();
        }
    }
}
