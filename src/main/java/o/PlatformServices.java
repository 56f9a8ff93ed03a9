/*
 * Implements ViewTypeFactory for three layouts: the getters expose the layout ids, and
 * createViewHolder builds RuleCondition, FilterOptionHolder or RuleConditionHistorical$1 for the
 * matching id.
 */
package o;

import android.view.View;

import com.bp.mobile.bpme.stationfinderlibrary.ui.filter.adapter.TypeNotSupportedException;

public final class PlatformServices implements ViewTypeFactory {

    @Override
    public final int getRuleConditionType() {
        return RuleCondition.LAYOUT;
    }

    @Override
    public final int getRemoteDownloaderType() {
        return FilterOptionHolder.LAYOUT;
    }

    @Override
    public final int getDetachedStationType() {
        return RuleConditionHistorical$1.MediaBrowserCompat$CustomActionResultReceiver;
    }

    /**
     * viewType is tested against the same constants the getters return, so any id from a getter
     * resolves; if two constants were equal, the earlier branch would win.
     */
    @Override
    public final Query$Builder createViewHolder(View view, int viewType) {
        Query$Builder viewHolder;
        if (viewType == RuleCondition.LAYOUT) {
            viewHolder = new RuleCondition(view);
        } else if (viewType == FilterOptionHolder.LAYOUT) {
            viewHolder = new FilterOptionHolder(view);
        } else if (viewType == RuleConditionHistorical$1.MediaBrowserCompat$CustomActionResultReceiver) {
            viewHolder = new RuleConditionHistorical$1(view);
        } else {
            // Any other id fails: a viewType of 7 matching none of the constants throws with the
            // message "LayoutType: 7".
            throw TypeNotSupportedException.read(
                    String.format("LayoutType: %d", viewType));
        }
        return viewHolder;
    }
}
