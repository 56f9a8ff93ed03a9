/*
 * Shows an alert built from title and message string resources, with an OK button that dismisses
 * it. The fragment is a lazily created singleton, and showInternetDialog uses that shared
 * instance, so getInstance must run first. Each dialog created here is wrapped in a DialogHandle.
 * That handle is added to the shared DialogTracker when the dialog shows and removed when it is
 * dismissed, and the tracker is notified after each change.
 */
package o;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.Reference;
import kotlin.jvm.internal.Intrinsics;

public class InternetConnectionDialog extends DialogFragment {

    private Listener listener = null;
    /**
     * Shared across calls and null until getInstance first runs.
     */
    private static InternetConnectionDialog instance;

    public interface Listener {
    }

    public static InternetConnectionDialog getInstance() {
        if (instance == null) {
            instance = new InternetConnectionDialog();
        }
        return instance;
    }

    public static void showInternetDialog(FragmentManager fragmentManager) {
        // Skips showing only when the instance is already added and a fragment with this tag is
        // found, which avoids a duplicate. Throws NullPointerException if getInstance was never
        // called.
        if (!instance.isAdded() || fragmentManager.findFragmentByTag("InternetConnectionDialog") == null) {
            instance.show(fragmentManager, "InternetConnectionDialog");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Creates the configuration holder on demand, so the activity lookup below never
        // dereferences null.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        FragmentActivity activity = null;
        // The activity is null when no reference is stored or the reference has been cleared. The
        // builder then receives null.
        Reference reference = ConfigurationReader.instance.activityReference;
        if (reference != null) {
            activity = (FragmentActivity) reference.get();
        }
        Dialog create = new AlertDialog.Builder(activity).setTitle(2131886651).setMessage(2131886650).setPositiveButton(android.R.string.ok, (dialogInterface, which) -> dismissDialog(dialogInterface)).create();
        // The handle wraps the shared instance, so the show and dismiss listeners register and
        // unregister the same object.
        final DialogHandle handle = new DialogHandle(instance);
        create.setOnShowListener(dialogInterface -> register(handle));
        create.setOnDismissListener(dialogInterface -> unregister(handle));
        return create;
    }

    static void dismissDialog(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    static void register(DialogHandle handle) {
        DialogTracker tracker = DialogTracker.instance;
        // Locking the tracker keeps the list change and its notification together for other
        // callers that synchronize on it.
        synchronized (tracker) {
            Intrinsics.checkNotNullParameter(handle, "");
            DialogTracker.dialogs.add(handle);
            tracker.onDialogsChanged();
        }
    }

    static void unregister(DialogHandle handle) {
        DialogTracker tracker = DialogTracker.instance;
        synchronized (tracker) {
            Intrinsics.checkNotNullParameter(handle, "");
            DialogTracker.dialogs.remove(handle);
            tracker.onDialogsChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
