package app;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog screen for a support request; closes on failure and shows its success state when the
 * request went through.
 */
public abstract class SupportFragment extends DialogFragment {
    public abstract void showSuccess();
}
