package o;

import android.view.View;
import android.view.ViewGroup;

/**
 * Small view helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the view's layout height to height pixels. */
    public static void setHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }
}
