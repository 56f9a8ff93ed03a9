/*
 * Supplies three view-type ids and builds a view holder for a given id.
 */
package o;

import android.view.View;

public interface ViewTypeFactory {

    Query$Builder createViewHolder(View view, int viewType);

    int getRuleConditionType();

    int getRemoteDownloaderType();

    int getDetachedStationType();
}
