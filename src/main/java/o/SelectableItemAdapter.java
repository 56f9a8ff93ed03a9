/*
 * Spinner adapter for AccountPickerDialog that shows each item's displayName, using the same row
 * view for the closed spinner and its drop-down list.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

import java.util.List;

final class SelectableItemAdapter extends ArrayAdapter {
    private AccountPickerDialog dialog;

    SelectableItemAdapter(AccountPickerDialog dialog, Context context, List list) {
        // The layout id given to super does not shape the rows, because getView builds every row
        // itself.
        super(context, 17367049, list);
        this.dialog = dialog;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call instead of reusing the view passed in, and its text
        // comes from the dialog's items, the same list this adapter was given.
        View inflate = LayoutInflater.from(getContext()).inflate(2131558771, (ViewGroup) null);
        ((TextView) inflate.findViewById(R.id.textView)).setText(this.dialog.items.get(i).displayName);
        return inflate;
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return getView(i, view, viewGroup);
    }
}
