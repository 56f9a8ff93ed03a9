/*
 * Forwards each camera move on a Google Map to a state holder: every callback copies the owner
 * map's current camera position into owner.accessTokenResponse.positionState.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import kotlin.jvm.internal.Intrinsics;

public final class CameraMoveListener implements GoogleMap.OnCameraMoveListener {
    private getUtcoffset owner;

    public CameraMoveListener(getUtcoffset owner) {
        this.owner = owner;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
    public final void onCameraMove() {
        getUtcoffset owner = this.owner;
        // The Kotlin check throws NullPointerException if the owner is null, so no field of the
        // owner is read in that case.
        Intrinsics.checkNotNullParameter(owner, "");
        IDPAccessTokenResponse receiver = owner.accessTokenResponse;
        // The position is read fresh on every callback, so positionState holds the latest camera
        // position during a move and not the one from its start.
        CameraPosition cameraPosition = owner.map.getCameraPosition();
        Intrinsics.checkNotNullExpressionValue(cameraPosition, "");
        Intrinsics.checkNotNullParameter(cameraPosition, "");
        receiver.positionState.setValue(cameraPosition);
    }
}
