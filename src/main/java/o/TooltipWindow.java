/*
 * Builds a tooltip view from a layout along with WindowManager layout params for showing it; hide
 * removes the view only while it is attached. A bounds rect and two coordinate arrays are
 * allocated once and kept as fields.
 */
package o;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

final class TooltipWindow {
    final Rect bounds = new Rect();
    final Context context;
    final WindowManager.LayoutParams layoutParams;
    final TextView message;
    final int[] screenLocation;
    final int[] windowLocation;
    final View view;

    TooltipWindow(Context context) {
        int[] windowCoords = new int[2];
        this.windowLocation = windowCoords;
        int[] screenCoords = new int[2];
        this.screenLocation = screenCoords;
        this.layoutParams = new WindowManager.LayoutParams();
        this.context = context;
        // The view is inflated with no parent, so it has none until it is added to a window, which
        // is the state that hide checks.
        View inflated = LayoutInflater.from(context).inflate(com.appsflyer.R.layout.abc_tooltip, null);
        this.view = inflated;
        TextView messageView = (TextView) inflated.findViewById(com.appsflyer.R.id.message);
        this.message = messageView;
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        // The window title is this class's simple name, and packageName is the owning app's
        // package.
        layoutParams.setTitle(getClass().getSimpleName());
        layoutParams.packageName = context.getPackageName();
        // Translucent, wrap-content sub-panel that is neither focusable nor touchable
        layoutParams.type = 1002;
        layoutParams.width = -2;
        layoutParams.height = -2;
        layoutParams.format = -3;
        // Show and hide use the AppCompat tooltip animation style.
        layoutParams.windowAnimations = com.appsflyer.R.style.Animation_AppCompat_Tooltip;
        layoutParams.flags = 24;
    }

    final void hide() {
        boolean z;
        // A null parent means the view was never added or has already been removed, so removeView
        // is skipped, since removing a detached view makes WindowManager throw.
        if (this.view.getParent() == null) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            ((WindowManager) this.context.getSystemService("window")).removeView(this.view);
        }
    }
}
