/*
 * Click listener that ignores the clicked view and forwards every click to
 * CarouselView.handleClick for the carousel passed in at construction.
 */
package o;

import android.view.View;

import com.bp.mobile.bpme.commonlibrary.ui.custom.CarouselView;

public final class Engagement implements View.OnClickListener {
    private CarouselView carouselView;

    public Engagement(CarouselView carouselView) {
        this.carouselView = carouselView;
    }

    @Override
    public final void onClick(View view) {
        CarouselView.handleClick(this.carouselView);
    }
}
