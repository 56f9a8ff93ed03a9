package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the filter list: ViewTypeFactory creates one per view type and each binds its own
 * kind of item.
 */
public abstract class Query$Builder extends RecyclerView.ViewHolder {
    public Query$Builder(View view) {
        super(view);
    }

    public abstract void bind(Object obj);
}
