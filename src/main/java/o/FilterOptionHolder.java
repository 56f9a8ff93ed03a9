package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

/**
 * Row of one filter option: its icon, title, subtitle and a check box showing whether the filter
 * is on. The check box's tag is "title|checked" for TagClickListener.
 */
public final class FilterOptionHolder extends Query$Builder {
    public static final int LAYOUT = R.layout.item_station_filter_option;

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subtitleView;
    public final CheckBox checkBox;

    public FilterOptionHolder(View view) {
        super(view);
        this.iconView = (ImageView) view.findViewById(R.id.filter_icon);
        this.titleView = (TextView) view.findViewById(R.id.filter_title);
        this.subtitleView = (TextView) view.findViewById(R.id.filter_subtitle);
        this.checkBox = (CheckBox) view.findViewById(R.id.filter_check_box);
    }

    @Override
    public final void bind(Object obj) {
        FilterOptionItem item = (FilterOptionItem) obj;
        this.iconView.setImageDrawable(item.icon);
        this.titleView.setText(item.title);
        this.subtitleView.setText(item.subtitle);
        this.checkBox.setOnCheckedChangeListener(null);
        this.checkBox.setChecked(Boolean.TRUE.equals(OneTimeListener.read.get(item.title)));
        this.checkBox.setTag(item.title + "|" + this.checkBox.isChecked());
        // A tap toggles the box first, then its click listener reads the tag with the new state.
        this.checkBox.setOnCheckedChangeListener((button, checked) -> button.setTag(item.title + "|" + checked));
    }
}
