/*
 * Screen callbacks the profile presenter uses beyond BaseView: navigation, title, date picker.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.Date;

public interface AudienceView extends BaseView {
    void navigateNext();

    void showTitle(String title);

    void showDatePicker();

    void setDate(Date date);
}
