/*
 * Cursor adapter that inflates one layout resource for both list rows and drop-down rows;
 * subclasses still bind cursor data to the views.
 */
package app;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutCursorAdapter extends androidx.cursoradapter.widget.CursorAdapter {
    private LayoutInflater inflater;
    private int dropDownLayout;
    private int viewLayout;

    @Deprecated
    public LayoutCursorAdapter(final Context context, final int n, final Cursor cursor) {
        // The true flag asks the superclass to requery the cursor automatically when its content
        // changes.
        super(context, cursor, true);
        this.viewLayout = n;
        this.dropDownLayout = n;
        // Equivalent to Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public View newDropDownView(final Context context, final Cursor cursor, final ViewGroup viewGroup) {
        // With attachToRoot false, the parent only supplies layout params, and the adapter's
        // caller adds the view.
        return this.inflater.inflate(this.dropDownLayout, viewGroup, false);
    }

    @Override
    public final View newView(final Context context, final Cursor cursor, final ViewGroup viewGroup) {
        return this.inflater.inflate(this.viewLayout, viewGroup, false);
    }
}
