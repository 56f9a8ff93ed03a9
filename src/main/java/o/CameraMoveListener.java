package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

public final class CameraMoveListener implements GoogleMap.OnCameraMoveListener {
    private getUtcoffset owner;

    public CameraMoveListener(getUtcoffset owner) {
        this.owner = owner;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
    public final void onCameraMove() {
        getUtcoffset owner = this.owner;
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(owner, "");
        IDPAccessTokenResponse receiver = owner.accessTokenResponse;
        CameraPosition cameraPosition = owner.map.getCameraPosition();
        getResponseWithWrongTenderTypeError.IconCompatParcelizer(cameraPosition, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(cameraPosition, "");
        receiver.positionState.setValue(cameraPosition);
    }
}
