/*
 * Builds a StaticLayout from an invalidateRoot and updates an existing layout, returning a
 * boolean.
 */
package o;

import android.text.StaticLayout;

interface LayoutProvider {
    StaticLayout createLayout(invalidateRoot root);

    boolean updateLayout(StaticLayout staticLayout, boolean isAnimated);
}
