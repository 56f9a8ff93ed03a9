/*
 * Constraint block for the modifier-only content child, used when imageBig and actionBtnText are
 * both null; render rebuilds it whenever messageRef changes.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TileTitleBinder extends Lambda implements Function1 {
    private onViewCreated messageRef;

    @Override
    public Object invoke(Object obj) {
        constrain((onPrimaryNavigationFragmentChanged) obj);
        return Unit.INSTANCE;
    }

    TileTitleBinder(onViewCreated messageRef) {
        super(1);
        this.messageRef = messageRef;
    }

    /**
     * Makes the same links as TileIconPositioner, except that the last link to messageRef carries
     * no offset instead of 16.
     */
    public final void constrain(onPrimaryNavigationFragmentChanged scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        performStart.read.IconCompatParcelizer(scope.MediaBrowserCompat$ItemReceiver, this.messageRef.IconCompatParcelizer, 0.0f, 0.0f, 6, null);
        performStart.read.IconCompatParcelizer(scope.MediaBrowserCompat$CustomActionResultReceiver, this.messageRef.read, 0.0f, 0.0f, 6, null);
        requestPermissions.write.read(scope.RemoteActionCompatParcelizer, scope.read.RemoteActionCompatParcelizer, 0.0f, 0.0f, 6, null);
        requestPermissions.write.read(scope.IconCompatParcelizer_3, this.messageRef.RemoteActionCompatParcelizer, 0.0f, 0.0f, 6, null);
    }
}
