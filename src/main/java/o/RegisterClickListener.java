package o;

import android.view.View;

/** The comms preferences toolbar's close action. */
final class RegisterClickListener implements View.OnClickListener {
    private final CommsPreferenceBaseFragment fragment;

    RegisterClickListener(CommsPreferenceBaseFragment fragment) {
        this.fragment = fragment;
    }

    // Guess: close skips the screen unless the preferences are being submitted.
    @Override
    public void onClick(View view) {
        if (fragment.canSubmit) fragment.navigateToNext();
    }
}
