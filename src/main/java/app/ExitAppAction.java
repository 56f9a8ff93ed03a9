package app;

import android.os.Process;

public final class ExitAppAction implements ConfirmAction {
    private HostFragment fragment;

    @Override
    public final void onConfirm() {
        // Closes all activities of the task and ends the process.
        this.fragment.getActivity().finishAffinity();
        // The process is killed only after finishAffinity has been called, and nothing after this
        // line runs.
        Process.killProcess(Process.myPid());
    }

    public ExitAppAction(HostFragment fragment) {
        this.fragment = fragment;
    }
}
