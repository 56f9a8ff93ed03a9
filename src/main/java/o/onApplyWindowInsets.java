/*
 * Wraps another ensureLogoView and forwards every one of its four methods unchanged to it.
 * Alongside it, the class keeps a Function0 in the package-visible factory field, which none of
 * the methods shown here call. Arguments are null-checked before forwarding, so a null fails here
 * rather than inside the delegate.
 */
package o;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class onApplyWindowInsets implements ensureLogoView {
    /**
     * Receives every interface call. It is set once in the constructor and never replaced.
     */
    private final ensureLogoView delegate;

    /**
     * Never invoked by this class.
     */
    final Function0<Unit> factory;

    public onApplyWindowInsets(ensureLogoView ensurelogoview, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(ensurelogoview, "");
        Intrinsics.checkNotNullParameter(function0, "");
        this.factory = function0;
        this.delegate = ensurelogoview;
    }

    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "");
        return this.delegate.MediaBrowserCompat$CustomActionResultReceiver(obj);
    }

    @Override
    public final Object RemoteActionCompatParcelizer(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return this.delegate.RemoteActionCompatParcelizer(str);
    }

    @Override
    public final Map<String, List<Object>> read() {
        return this.delegate.read();
    }

    @Override
    public final ensureLogoView.RemoteActionCompatParcelizer read(String str, Function0<? extends Object> function0) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(function0, "");
        return this.delegate.read(str, function0);
    }
}
