/*
 * A BaseView that can be set enabled or disabled and asked to refresh.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface ConfigurationView extends BaseView { ;

    void setEnabled(boolean z);

    void refresh();
}
