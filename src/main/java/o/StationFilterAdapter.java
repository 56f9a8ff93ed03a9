package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The station filter list: section headers and filter options. Each item's view type is the
 * layout of its row, and the ViewTypeFactory makes the row holder; a tapped option goes to
 * filterScreen through TagClickListener.
 */
public final class StationFilterAdapter extends RecyclerView.Adapter<Query$Builder> {
    private final List<ViewTypeProvider> items;
    private final ViewTypeFactory viewTypeFactory;
    public final FilterScreen filterScreen;

    public StationFilterAdapter(List<ViewTypeProvider> items, ViewTypeFactory viewTypeFactory, FilterScreen filterScreen) {
        this.items = items;
        this.viewTypeFactory = viewTypeFactory;
        this.filterScreen = filterScreen;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType(viewTypeFactory);
    }

    @Override
    public Query$Builder onCreateViewHolder(ViewGroup parent, int viewType) {
        Query$Builder holder = viewTypeFactory.createViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), viewType);
        if (holder instanceof FilterOptionHolder) {
            ((FilterOptionHolder) holder).checkBox.setOnClickListener(new TagClickListener(this));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(Query$Builder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
