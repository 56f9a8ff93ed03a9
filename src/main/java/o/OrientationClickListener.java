/*
 * Click listener that forwards each click to ImageHeightController.onViewClicked with the
 * controller and view captured at construction, ignoring which view was actually clicked.
 */
package o;

import android.view.View;

public final class OrientationClickListener implements View.OnClickListener {
    private ImageHeightController controller;
    private View view;

    public OrientationClickListener(ImageHeightController imageHeightController, View view) {
        this.controller = imageHeightController;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        ImageHeightController.onViewClicked(this.controller, this.view);
    }
}
