/*
 * Dialog that lets the user pick one SelectableItem from a spinner and reports the outcome through
 * callback. onCreate takes the items from the fragment arguments, and onCreateView fills the
 * spinner through SelectableItemAdapter, keeping the chosen position in a one-element array shared
 * with SelectButtonClickListener. The submit button reports onSuccess, clears cancelOnDismiss and
 * dismisses; any other dismissal reports an OperationCanceledException instead.
 */
package o;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.OperationCanceledException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.bp.mobile.bpme.uk.R;

import java.util.List;

public class AccountPickerDialog extends DialogFragment {
    /**
     * Starts true so that a dismissal by back press or a touch outside counts as a cancel;
     * SelectButtonClickListener sets it false before dismissing, so a pick is not also reported as
     * cancelled.
     */
    boolean cancelOnDismiss = true;
    /**
     * Assigned from outside this class; both onDismiss and SelectButtonClickListener skip
     * reporting while it is null.
     */
    org.forgerock.android.auth.FRListener<SelectableItem> callback;
    List<SelectableItem> items;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, items stays null.
            this.items = getArguments().getParcelableArrayList("PUBLIC_KEY_CREDENTIAL_SOURCE");
        }
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the window width and is
        // only as tall as its content.
        attributes.width = -1;
        attributes.height = -2;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) attributes);
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.cancelOnDismiss) {
            org.forgerock.android.auth.FRListener<SelectableItem> listener = this.callback;
            OperationCanceledException operationCanceledException = new OperationCanceledException();
            if (listener != null) {
                listener.onException(operationCanceledException);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131558610, container, false);
        Spinner spinner = (Spinner) inflate.findViewById(R.id.user);
        spinner.setAdapter(new SelectableItemAdapter(this, getContext(), this.items));
        // A one-element array lets the anonymous selection listener and SelectButtonClickListener
        // share one mutable index; it starts at 0, so submitting without touching the spinner
        // picks the first item.
        final int[] selectedIndex = {0};
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override // android.widget.AdapterView.OnItemSelectedListener
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                selectedIndex[0] = i;
            }

            @Override // android.widget.AdapterView.OnItemSelectedListener
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        ((Button) inflate.findViewById(R.id.submit)).setOnClickListener(new SelectButtonClickListener(this, selectedIndex));
        return inflate;
    }
}
