/*
 * Constraint block that render uses for the title text. It links the title to actionImageRef and
 * to the scope's own handle, which is why render keys it on actionImageRef.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TileActionSelector extends Lambda implements Function1 {
    private onViewCreated actionImageRef;

    @Override
    public Object invoke(Object obj) {
        constrain((onPrimaryNavigationFragmentChanged) obj);
        return Unit.INSTANCE;
    }

    TileActionSelector(onViewCreated actionImageRef) {
        super(1);
        this.actionImageRef = actionImageRef;
    }

    /**
     * Two links carry offsets and pass 4 instead of 6 in the flag argument: 16 through
     * initState.IconCompatParcelizer against scope.read, and 5 against actionImageRef. The block
     * then stores the value from performOptionsItemSelected.IconCompatParcelizer.read() in the
     * scope and appends one onPrimaryNavigationFragmentChanged$3 entry to the scope's list on each
     * call.
     */
    public final void constrain(onPrimaryNavigationFragmentChanged scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        performStart.read.IconCompatParcelizer(scope.MediaBrowserCompat$ItemReceiver, scope.read.IconCompatParcelizer, initState.IconCompatParcelizer(16.0f), 0.0f, 4, null);
        requestPermissions.write.read(scope.RemoteActionCompatParcelizer, scope.read.RemoteActionCompatParcelizer, 0.0f, 0.0f, 6, null);
        requestPermissions.write.read(scope.IconCompatParcelizer_3, this.actionImageRef.RemoteActionCompatParcelizer, initState.IconCompatParcelizer(5.0f), 0.0f, 4, null);
        performOptionsItemSelected.IconCompatParcelizer dimensions = performOptionsItemSelected.IconCompatParcelizer_3;
        performOptionsItemSelected dimension = (performOptionsItemSelected) performOptionsItemSelected.IconCompatParcelizer.read();
        Intrinsics.checkNotNullParameter(dimension, "");
        scope.MediaBrowserCompat$MediaItem$1 = dimension;
        scope.MediaDescriptionCompat.add(new onPrimaryNavigationFragmentChanged$3(scope, dimension));
    }
}
