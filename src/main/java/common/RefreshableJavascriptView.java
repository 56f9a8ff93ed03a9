/*
 * JavascriptView that can also be asked to refresh its content.
 */
package common;

import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptView;

public interface RefreshableJavascriptView extends JavascriptView {
    void refresh();
}
