/*
 * View binding for a tutorial layout: keeps the root ConstraintLayout, exposes a height-wrapping
 * view pager and a TabLayout as public fields, and returns the root from getRoot.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bp.mobile.bpme.commonlibrary.ui.tutorial.HeightWrappingViewPager;
import com.google.android.material.tabs.TabLayout;

public final class TutorialViewBinding implements androidx.viewbinding.ViewBinding {
    public final HeightWrappingViewPager pager;
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;

    public TutorialViewBinding(ConstraintLayout constraintLayout, HeightWrappingViewPager heightWrappingViewPager, TabLayout tabLayout) {
        this.rootView = constraintLayout;
        this.pager = heightWrappingViewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
