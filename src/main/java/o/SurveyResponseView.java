/*
 * View contract with no members beyond those of BaseView; it bounds SurveyResponsePresenter's view
 * type.
 */
package o;

public interface SurveyResponseView extends com.bp.mobile.bpme.commonlibrary.ui.base.BaseView {
}
