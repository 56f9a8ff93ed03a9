/*
 * Constraint block for the content text child, which render shows when actionBtnText is set and
 * imageBig is null; render rebuilds it whenever messageRef changes.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TileIconPositioner extends Lambda implements Function1 {
    private onViewCreated messageRef;

    @Override
    public Object invoke(Object obj) {
        constrain((onPrimaryNavigationFragmentChanged) obj);
        return Unit.INSTANCE;
    }

    TileIconPositioner(onViewCreated messageRef) {
        super(1);
        this.messageRef = messageRef;
    }

    /**
     * Ties two scope fields to messageRef with no offset, the RemoteActionCompatParcelizer field
     * to scope.read, and IconCompatParcelizer_3 to messageRef with a 16 offset. TileImageBinder is
     * identical, and TileTitleBinder differs only in using no offset on that last link.
     */
    public final void constrain(onPrimaryNavigationFragmentChanged scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        performStart.read.IconCompatParcelizer(scope.MediaBrowserCompat$ItemReceiver, this.messageRef.IconCompatParcelizer, 0.0f, 0.0f, 6, null);
        performStart.read.IconCompatParcelizer(scope.MediaBrowserCompat$CustomActionResultReceiver, this.messageRef.read, 0.0f, 0.0f, 6, null);
        requestPermissions.write.read(scope.RemoteActionCompatParcelizer, scope.read.RemoteActionCompatParcelizer, 0.0f, 0.0f, 6, null);
        requestPermissions.write.read(scope.IconCompatParcelizer_3, this.messageRef.RemoteActionCompatParcelizer, initState.IconCompatParcelizer(16.0f), 0.0f, 4, null);
    }
}
