/*
 * Constraint block for the action text child, which render shows when header is set and
 * imageAction is null; render rebuilds it whenever titleRef changes.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TileContentBinder extends Lambda implements Function1 {
    private onViewCreated titleRef;

    @Override
    public Object invoke(Object obj) {
        constrain((onPrimaryNavigationFragmentChanged) obj);
        return Unit.INSTANCE;
    }

    TileContentBinder(onViewCreated titleRef) {
        super(1);
        this.titleRef = titleRef;
    }

    /**
     * Makes the same four zero-offset links as TileActionBinder: two scope fields tied to
     * titleRef.write and scope.read.write, and the other two tied to titleRef's
     * IconCompatParcelizer and read fields.
     */
    public final void constrain(onPrimaryNavigationFragmentChanged scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        requestPermissions.write.read(scope.RemoteActionCompatParcelizer, this.titleRef.write, 0.0f, 0.0f, 6, null);
        requestPermissions.write.read(scope.IconCompatParcelizer_3, scope.read.write, 0.0f, 0.0f, 6, null);
        performStart.read.IconCompatParcelizer(scope.MediaBrowserCompat$ItemReceiver, this.titleRef.IconCompatParcelizer, 0.0f, 0.0f, 6, null);
        performStart.read.IconCompatParcelizer(scope.MediaBrowserCompat$CustomActionResultReceiver, this.titleRef.read, 0.0f, 0.0f, 6, null);
    }
}
