package o;

import android.view.View;

/**
 * The controller MessageRepository forwards its clicks to, with the view it was made for.
 */
public interface ClickController {
    void onViewClick(View view);

    static void onViewClick(ClickController controller, View view) {
        controller.onViewClick(view);
    }
}
