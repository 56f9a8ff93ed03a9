/*
 * Handles the getGreetingBody read callback for a presenter bound to MessageCenterActivity. It
 * refreshes ReleaseChecker and, only when that reports ready for the given context, pops one entry
 * off the back stack of the FragmentActivity held by the shared ConfigurationReader.
 */
package o;

public final class FragmentResetPresenter extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl<MessageCenterActivity> implements getGreetingBody {
    @Override // o.getGreetingBody
    public final void read(android.content.Context context) {
        // Guess: the release gate that HomescreenFlags checks the same way (refresh, then ask).
        ReleaseChecker.refresh();
        if (ReleaseChecker.isReady(context)) {
            // The shared ConfigurationReader is created on first use if nothing has set it yet.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader configurationReader = ConfigurationReader.instance;
            // With no reference, or one that yields null, there is no activity and the callback
            // does nothing.
            androidx.fragment.app.FragmentActivity read = configurationReader.activityReference != null ? (androidx.fragment.app.FragmentActivity) configurationReader.activityReference.get() : null;
            if (read != null) {
                androidx.fragment.app.FragmentManager supportFragmentManager = read.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    // pop the back stack of the current activity
                    supportFragmentManager.popBackStack();
                }
            }
        }
    }
}
