/*
 * Answers input questions about Android views and key events. The composable captures the current
 * View and returns a function that runs hasDelayedPressedChild on it each time it is invoked.
 * isEnterKey filters events by type before checking the key code.
 */
package o;

import androidx.compose.runtime.Composer;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewInputUtils {
    /**
     * Read once at class initialization and widened from int milliseconds to long.
     */
    private static final long TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public static final Function0<Boolean> rememberHasDelayedPressedChild(Composer composer) {
        composer.startReplaceableGroup(-1990508712);
        // The view is captured now, but its parents are read only when the function runs, so the
        // answer reflects the hierarchy at that moment.
        final View view = (View) composer.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
        final class HasDelayedPressedChildCheck extends Lambda<Boolean> implements Function0<Boolean> {
            @Override
            public final Boolean invoke() {
                return Boolean.valueOf(ViewInputUtils.hasDelayedPressedChild(view));
            }

            HasDelayedPressedChildCheck() {
                super(0);
            }
        }
        Function0<Boolean> function0 = new HasDelayedPressedChildCheck();
        composer.endReplaceableGroup();
        return function0;
    }

    public static final long getTapTimeout() {
        return TAP_TIMEOUT;
    }

    public static final boolean isEnterKey(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "");
        int keyType = setPivotY.IconCompatParcelizer(keyEvent);
        setWrapMode.CustomActionResultReceiver keyTypes = setWrapMode.CustomActionResultReceiver;
        if (setWrapMode.read(keyType, keyTypes.read())) {
            Intrinsics.checkNotNullParameter(keyEvent, "");
            // The key code is packed into the upper 32 bits of the key value.
            int keyCode = (int) (setVerticalGap.read((long) keyEvent.getKeyCode() << 32) >> 32);
            // 23, 66 and 160 are KEYCODE_DPAD_CENTER, KEYCODE_ENTER and KEYCODE_NUMPAD_ENTER; any
            // other code yields false.
            if (keyCode == 23 || keyCode == 66 || keyCode == 160) {
                return true;
            }
        }
        return false;
    }

    public static final boolean hasDelayedPressedChild(View view) {
        ViewParent parent = view.getParent();
        // Only ancestors are checked, not the view itself. The walk returns true at the first
        // ancestor that asks to delay, and stops at any parent that is not a ViewGroup, such as
        // the view root.
        while (parent != null && (parent instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup.shouldDelayChildPressedState()) {
                return true;
            }
            parent = viewGroup.getParent();
        }
        return false;
    }
}
