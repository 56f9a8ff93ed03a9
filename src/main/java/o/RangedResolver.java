package o;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row with a check box; Rule reads the box's state when the row is tapped.
 */
public class RangedResolver extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;

    public RangedResolver(View itemView, CheckBox checkBox) {
        super(itemView);
        this.checkBox = checkBox;
    }
}
