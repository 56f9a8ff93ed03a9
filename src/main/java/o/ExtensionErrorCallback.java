/*
 * Marker view interface that adds nothing to BaseView.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface ExtensionErrorCallback extends BaseView {
}
