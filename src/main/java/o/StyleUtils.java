package o;

import android.content.Context;
import android.os.Build;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Base64;

public final class StyleUtils {
    /** Returns whether every character is a digit; null gives false. */
    public static final boolean isDigitsOnly(String string) {
        if (string == null)
            return false;
        for (int i = 0; i < string.length(); i++) {
            if (!Character.isDigit(string.charAt(i))) {
                return false;
            }
        }
        // An empty string also reaches here and counts as digits only.
        return true;
    }

    public static final String encodeBase64(byte[] bArr) {
        if (Build.VERSION.SDK_INT >= 26) {
            String encodeToString = Base64.getEncoder().encodeToString(bArr);
            return encodeToString;
        } else {
            // NO_WRAP keeps the output free of line breaks, matching the java.util encoder.
            String encodeToString2 = android.util.Base64.encodeToString(bArr, android.util.Base64.NO_WRAP);
            return encodeToString2;
        }
    }

    /** Returns the text itself, or, when it is all digits, the string resource with that id. */
    public static final String resolveString(String value, Context context) {
        String string = null;
        if (value == null ? true : value.length() == 0) {
            value = "";
        } else if (isDigitsOnly(value)) {
            // Without a context, a digit string resolves to null and then to an empty string. When
            // parsing gives null, the text itself is kept.
            if (context != null) {
                Number resourceId = kotlin.text.StringsKt.toIntOrNull(value);
                string = resourceId == null ? value : context.getString(resourceId.intValue());
            }
            value = string;
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    /** Hides the system bars, or sets the full-screen flag before API 30. */
    public static final void enterFullScreen(Window window) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerCompat fullScreenModeController = ViewCompat.getWindowInsetsController(window.getDecorView());
            // With no controller, the method returns without setting the flag as a fallback.
            if (fullScreenModeController == null) {
                return;
            }
            fullScreenModeController.setSystemBarsBehavior(2);
            fullScreenModeController.hide(WindowInsetsCompat.Type.systemBars());
            return;
        }
        window.setFlags(1024, 1024);
    }
}
