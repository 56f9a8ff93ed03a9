/*
 * Adapts a ListView to the base class. One override passes its int argument and the list to
 * findFirstVisibleChildClosestToStart.read. The other reports whether the list's content extends
 * past its edge in the given direction.
 */
package o;

import android.widget.ListView;

public final class ListViewLayoutState extends collectPrefetchPositionsForLayoutState {
    private final ListView listView;

    public ListViewLayoutState(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public final void RemoteActionCompatParcelizer(int i) {
        findFirstVisibleChildClosestToStart.read(this.listView, i);
    }

    @Override
    public final boolean IconCompatParcelizer(int i) {
        ListView listView = this.listView;
        int count = listView.getCount();
        if (count == 0) {
            return false;
        }
        int childCount = listView.getChildCount();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        // Positive direction: true when items lie beyond the last visible child, or that child's
        // bottom is below the list height. For example, with 20 items, first visible 15 and 5
        // children, 15 + 5 is not below 20, so only the bottom check decides.
        if (i > 0) {
            return firstVisiblePosition + childCount < count || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
        } else if (i >= 0) {
            return false;
        } else {
            // Negative direction: true when the first visible position is past 0, or the first
            // child's top is cut off above the list.
            return firstVisiblePosition > 0 || (childCount > 0 && listView.getChildAt(0).getTop() < 0);
        }
    }
}
