package o;

public final class FragmentResetPresenter extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl<MessageCenterActivity> implements getGreetingBody {
    @Override // o.getGreetingBody
    public final void read(android.content.Context context) {
        convertConditionalTest.write();
        // A lazily created single reader is used here. If no activity is held, or it is gone, the
        // reset does nothing.
        if (convertConditionalTest.shouldReset(context)) {
            if (ConfigurationReader.read == null) {
                ConfigurationReader.read = new ConfigurationReader();
            }
            ConfigurationReader configurationReader = ConfigurationReader.read;
            addMenuProvider read = configurationReader.activityReference != null ? (addMenuProvider) configurationReader.activityReference.get() : null;
            if (read != null) {
                androidx.fragment.app.FragmentManager supportFragmentManager = read.getSupportFragmentManager();
                // Without a fragment manager the back stack is left alone.
                if (supportFragmentManager != null) {
                    // pop the back stack of the current activity
                    supportFragmentManager.MediaBrowserCompat$CustomActionResultReceiver(supportFragmentManager.new _1(null, -1, 0), false);
                }
            }
        }
    }
}
