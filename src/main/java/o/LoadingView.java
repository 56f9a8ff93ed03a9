/*
 * Marker view type adding no members to BaseView; DeviceStatePresenter is typed with it.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public abstract interface LoadingView extends BaseView {
}
