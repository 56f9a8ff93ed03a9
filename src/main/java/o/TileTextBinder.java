/*
 * Constraint block for the message text. It holds both titleRef and contentImageRef, which is why
 * render rebuilds it when either handle changes.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TileTextBinder extends Lambda implements Function1 {
    private onViewCreated contentImageRef;
    private onViewCreated titleRef;

    @Override
    public Object invoke(Object obj) {
        constrain((onPrimaryNavigationFragmentChanged) obj);
        return Unit.INSTANCE;
    }

    TileTextBinder(onViewCreated titleRef, onViewCreated contentImageRef) {
        super(1);
        this.titleRef = titleRef;
        this.contentImageRef = contentImageRef;
    }

    /**
     * Links the message to titleRef.read with an 8 offset, which passes 4 as the flag, and ties
     * two other scope fields to contentImageRef.write and scope.read.write with no offset. Like
     * TileActionSelector, it then stores the value from
     * performOptionsItemSelected.IconCompatParcelizer.read() in the scope and appends one
     * onPrimaryNavigationFragmentChanged$3 entry per call.
     */
    public final void constrain(onPrimaryNavigationFragmentChanged scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        performStart.read.IconCompatParcelizer(scope.MediaBrowserCompat$ItemReceiver, this.titleRef.read, initState.IconCompatParcelizer(8.0f), 0.0f, 4, null);
        requestPermissions.write.read(scope.RemoteActionCompatParcelizer, this.contentImageRef.write, 0.0f, 0.0f, 6, null);
        requestPermissions.write.read(scope.IconCompatParcelizer_3, scope.read.write, 0.0f, 0.0f, 6, null);
        performOptionsItemSelected.IconCompatParcelizer dimensions = performOptionsItemSelected.IconCompatParcelizer_3;
        performOptionsItemSelected dimension = (performOptionsItemSelected) performOptionsItemSelected.IconCompatParcelizer.read();
        Intrinsics.checkNotNullParameter(dimension, "");
        scope.MediaBrowserCompat$MediaItem$1 = dimension;
        scope.MediaDescriptionCompat.add(new onPrimaryNavigationFragmentChanged$3(scope, dimension));
    }
}
