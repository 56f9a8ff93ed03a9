package o;

import androidx.core.content.ContextCompat;

/**
 * The callers' name for AndroidX's ContextCompat; every helper (checkSelfPermission, getDrawable,
 * getColor ...) is ContextCompat's own.
 */
public class CompositeGeneratedAdaptersObserver extends ContextCompat {
    protected CompositeGeneratedAdaptersObserver() {
    }
}
