package o;

import android.view.View;

/**
 * The station filter list's third row kind (ViewTypeFactory.getDetachedStationType). No item in
 * the tree has this kind, so it has no layout of its own and binds nothing.
 */
public final class RuleConditionHistorical$1 extends Query$Builder {
    public static final int MediaBrowserCompat$CustomActionResultReceiver = 0;

    public RuleConditionHistorical$1(View view) {
        super(view);
    }

    @Override
    public final void bind(Object obj) {
    }
}
