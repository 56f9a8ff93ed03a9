/*
 * Handles a click by popping the back stack of the support FragmentManager of the activity hosting
 * the given Secure3DFragment, which passes this listener to its toolbar setup.
 */
package o;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class Secure3DBackClickListener implements View.OnClickListener {
    private Secure3DFragment fragment;

    @Override
    public final void onClick(View view) {
        // popBackStack is asynchronous, so the pop takes effect when the FragmentManager next runs
        // its pending transactions.
        FragmentManager supportFragmentManager = this.fragment.getActivity().getSupportFragmentManager();
        // Pops the top back stack entry
        supportFragmentManager.popBackStack();
    }

    public Secure3DBackClickListener(Secure3DFragment secure3DFragment) {
        this.fragment = secure3DFragment;
    }
}
