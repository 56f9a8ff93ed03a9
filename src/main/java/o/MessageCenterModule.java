/*
 * View binding whose root is a ConstraintLayout. It exposes a HeightWrappingViewPager and a
 * TabLayout as public fields for callers to wire up, and getRoot returns the root layout.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bp.mobile.bpme.commonlibrary.ui.tutorial.HeightWrappingViewPager;
import com.google.android.material.tabs.TabLayout;

public final class MessageCenterModule implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout layout;
    public final HeightWrappingViewPager pager;
    public final TabLayout tabLayout;

    public MessageCenterModule(final ConstraintLayout layout,
                                final HeightWrappingViewPager pager, final TabLayout tabLayout) {
        this.layout = layout;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
