/*
 * View contract extending BaseView for a screen that lists devices, shows connecting and connected
 * states, reports errors, hosts a fragment and presents a Google pass response.
 */
package o;

import java.util.List;

public interface AssuranceConnectionStatusUI extends com.bp.mobile.bpme.commonlibrary.ui.base.BaseView {
    void showPass(com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse googlePassResponse);

    void showError(String str);

    void showDevices(List<String> list);

    void showFragment(androidx.fragment.app.Fragment fragment);

    void showConnecting();

    void showConnected();
}
