/*
 * Back-stack listener that, once AppExitState.exitRequested is set, finishes the current
 * BaseActivity's task affinity and then kills the app's own process; while the flag is false,
 * back-stack changes are ignored.
 */
package o;

import android.os.Process;

import androidx.fragment.app.FragmentManager;

import java.lang.ref.Reference;

public final class ProcessKiller implements FragmentManager.OnBackStackChangedListener {
    private AppExitState system;

    public ProcessKiller(AppExitState exitState) {
        this.system = exitState;
    }

    @Override
    public final void onBackStackChanged() {
        if (this.system.exitRequested) {
            // The singleton is created here when absent, so the lookup below never dereferences a
            // null instance.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            Reference reference = ConfigurationReader.instance.currentActivity;
            // The activity reference may be absent or cleared; the process is killed either way.
            BaseActivity activity = reference != null ? (BaseActivity) reference.get() : null;
            if (activity != null) {
                activity.finishAffinity();
            }
            Process.killProcess(Process.myPid());
        }
    }
}
