/*
 * Turns a coffee cup progress count into what a CoffeeCupView shows: a whole-number percentage, a
 * tick once the count equals COFFEE_CUP_TOTAL, and the image whose count matches. Each update
 * fetches the view fresh and does nothing when no view is attached.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

public final class CoffeeCupPresenterImpl<T extends CoffeeCupView> extends BasePresenterImpl<T> implements CoffeeCupPresenter {

	private final Context context;

	public CoffeeCupPresenterImpl(final Context context) {
		this.context = context;
	}

	@Override
	public final int getProgressPercent(final int imageProgress) {
		// Float division avoids integer division turning every partial value into 0, and the cast
		// then truncates. For example, with a total count of 8, progress 3 gives 3/8 × 100 = 37.5,
		// which is returned as 37.
		return (int) ((float) imageProgress / CoffeeCup.COFFEE_CUP_TOTAL.count * 100f);
	}

	@Override
	public final void updateCupImage(final int progress) {

		// Progress is compared with each CoffeeCup count in turn, and the first match sets the
		// image. A value that matches no count leaves the current image unchanged.
		if (progress == CoffeeCup.COFFEE_CUP_0.count) {
			CoffeeCupView view = getView();
			if (view != null) {
				view.showCoffeeCup(progress, CoffeeCup.COFFEE_CUP_0.imageRes);
			}
		} else if (progress == CoffeeCup.COFFEE_CUP_1.count) {
			CoffeeCupView view = getView();
			if (view != null) {
				view.showCoffeeCup(progress, CoffeeCup.COFFEE_CUP_1.imageRes);
			}
		} else if (progress == CoffeeCup.COFFEE_CUP_2.count) {
			CoffeeCupView view = getView();
			if (view != null) {
				view.showCoffeeCup(progress, CoffeeCup.COFFEE_CUP_2.imageRes);
			}
		} else if (progress == CoffeeCup.COFFEE_CUP_3.count) {
			CoffeeCupView view = getView();
			if (view != null) {
				view.showCoffeeCup(progress, CoffeeCup.COFFEE_CUP_3.imageRes);
			}
		} else if (progress == CoffeeCup.COFFEE_CUP_4.count) {
			CoffeeCupView view = getView();
			if (view != null) {
				view.showCoffeeCup(progress, CoffeeCup.COFFEE_CUP_4.imageRes);
			}
		} else if (progress == CoffeeCup.COFFEE_CUP_5.count) {
			CoffeeCupView view = getView();
			if (view != null) {
				view.showCoffeeCup(progress, CoffeeCup.COFFEE_CUP_5.imageRes);
			}
		} else if (progress == CoffeeCup.COFFEE_CUP_6.count) {
			CoffeeCupView view = getView();
			if (view != null) {
				view.showCoffeeCup(progress, CoffeeCup.COFFEE_CUP_6.imageRes);
			}
		} else if (progress == CoffeeCup.COFFEE_CUP_TOTAL.count) {
			CoffeeCupView view = getView();
			if (view != null) {
				view.showCoffeeCup(progress, CoffeeCup.COFFEE_CUP_TOTAL.imageRes);
			}
		}
	}

	@Override
	public final void updateCompletedState(final int progress) {

		// Only an exact match with the total shows the tick; any other value, including one above
		// the total, clears it.
		if (progress == CoffeeCup.COFFEE_CUP_TOTAL.count) {
			CoffeeCupView view = getView();
			if (view != null) {
				view.showTicked(true);
			}
		} else {
			CoffeeCupView view = getView();
			if (view != null) {
				view.showTicked(false);
			}
		}
	}
}
