package o;

import android.view.View;

/**
 * Adjusts an image's height when its view is clicked.
 */
public interface ImageHeightController {
    void onViewClicked(View view);

    static void onViewClicked(ImageHeightController controller, View view) {
        controller.onViewClicked(view);
    }
}
