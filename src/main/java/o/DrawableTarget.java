/*
 * Contract for a view-backed target with an icon, size and padding that can be set, and with
 * active and checked queries.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableTarget {
    boolean isActive();

    boolean isChecked();

    View getView();

    void setIcon(Drawable icon);

    void setSize(int width, int height);

    void setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom);

    Drawable getIcon();

}
