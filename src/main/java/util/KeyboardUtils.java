/*
 * Hides or shows the soft keyboard through the activity's InputMethodManager. Hiding goes through
 * hideKeyboardForView, which needs a window token taken from some view of the activity.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /**
     * Hides the soft keyboard of the activity's focused view; nothing without an activity.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still gives the window's token, so the keyboard is
        // hidden anyway.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboardForView(view, activity);
    }

    /**
     * Expects both arguments non-null, as hideKeyboard ensures for its own call.
     */
    public static void hideKeyboardForView(View view, Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the soft keyboard for the activity's focused view.
     */
    public static void showKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike hiding, showing has no decor-view fallback: with no focused view, nothing
        // happens.
        if (view != null && manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
