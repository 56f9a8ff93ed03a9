/*
 * Marker presenter type that adds no members to the base presenter interface.
 */
package o;

public interface ErrorPresenter extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter {
}
