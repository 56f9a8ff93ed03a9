/*
 * Declares the coffee cup presenter: progress percentage, completed tick state and the cup image
 * for a count.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface CoffeeCupPresenter extends BasePresenter {

	int getProgressPercent(final int imageProgress);

	void updateCompletedState(final int progress);

	void updateCupImage(final int progress);
}
