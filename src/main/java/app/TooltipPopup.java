package app;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The tooltip window TooltipPopupHelper shows: appcompat's tooltip layout with its message view,
 * laid out by the helper and added to the window manager as a sub panel that takes no touch or
 * focus.
 */
final class TooltipPopup {
    final Context context;
    final View contentView;
    final TextView messageView;
    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    final Rect displayFrame = new Rect();
    final int[] rootLocation = new int[2];
    final int[] anchorLocation = new int[2];

    TooltipPopup(Context context) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(com.appsflyer.R.layout.abc_tooltip, null);
        this.messageView = (TextView) this.contentView.findViewById(com.appsflyer.R.id.message);
        this.layoutParams.setTitle(getClass().getSimpleName());
        this.layoutParams.packageName = context.getPackageName();
        this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.layoutParams.format = PixelFormat.TRANSLUCENT;
        this.layoutParams.windowAnimations = com.appsflyer.R.style.Animation_AppCompat_Tooltip;
        this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    /**
     * Removes the content view from the window if it is showing.
     */
    void hide() {
        if (this.contentView.getParent() != null) {
            ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).removeView(this.contentView);
        }
    }
}
