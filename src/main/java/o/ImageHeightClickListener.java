/*
 * Click listener that forwards every click to VisibilityController.handleClick for the controller
 * it holds; the clicked view is not used.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;

public final class ImageHeightClickListener implements View.OnClickListener {
    private VisibilityController visibility;

    public ImageHeightClickListener(@NonNull final VisibilityController visibility) {
        this.visibility = visibility;
    }

    @Override 
    public final void onClick(@NonNull final View view) {
        VisibilityController.handleClick(visibility);
    }
}
