package o;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The toolbar's back action on the payment methods screen: goes back one screen.
 */
public final class ToolbarBackClickListener implements ToolbarActionListener {
    private final Fragment fragment;

    public ToolbarBackClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getParentFragmentManager().popBackStack();
    }
}
