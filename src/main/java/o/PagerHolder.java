/*
 * Holds a ViewPager2, its RecyclerView and a PageSize in final fields set once by the constructor;
 * only the size is public.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerHolder {

    private final ViewPager2 pager;
    private final RecyclerView recyclerView;
    public final PageSize size;
    public PagerHolder(ViewPager2 pager,
            PageSize size,
            RecyclerView recyclerView) {
        this.pager = pager;
        this.size = size;
        this.recyclerView = recyclerView;
    }
}
