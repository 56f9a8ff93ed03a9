/*
 * Feeds a fragment pager from two parallel lists, where fragments supply the pages and titles
 * supply the tab labels at the same index. Callers fill both lists directly. The page count comes
 * from fragments alone, so titles needs at least as many entries as fragments, or getPageTitle
 * throws for the last positions.
 */
package o;

import java.util.ArrayList;

public final class AssuranceWebViewSocketHandler extends androidx.fragment.app.FragmentPagerAdapter {
    final ArrayList<androidx.fragment.app.Fragment> fragments = new ArrayList<>();

    final ArrayList<String> titles = new ArrayList<>();

    public AssuranceWebViewSocketHandler(androidx.fragment.app.FragmentManager fragmentManager) {
        // Behaviour flag 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
        // only the visible page reaches the resumed state.
        super(fragmentManager, 1);
        Checks.checkNotNullParameter(fragmentManager, "");
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int i) {
        Object obj = this.fragments.get(i);
        Checks.checkNotNullExpressionValue(obj, "");
        return (androidx.fragment.app.Fragment) obj;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        Object obj = this.titles.get(i);
        Checks.checkNotNullExpressionValue(obj, "");
        return (CharSequence) obj;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }
}
