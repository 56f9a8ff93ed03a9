/*
 * Passes a compound button's new checked state to LayerController.setLayerVisible as the
 * visibility flag for the controller it was built with.
 */
package o;

import android.widget.CompoundButton;

public final class LayerToggleListener implements CompoundButton.OnCheckedChangeListener {
    public LayerToggleListener(LayerController layerController) {
        this.controller = layerController;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LayerController.setLayerVisible(this.controller, z);
    }

    private LayerController controller;
}
