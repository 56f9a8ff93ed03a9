/*
 * View callbacks for the coffee cup: toggle the completed tick and show a cup image.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface CoffeeCupView extends BaseView {

	void showTicked(final boolean hasTicked);

	void showCoffeeCup(final int fromIndex, final int toIndex);
}
