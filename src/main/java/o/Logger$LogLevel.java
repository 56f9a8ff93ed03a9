/*
 * Runs a browser-based authorization inside a fragment. The static launcher removes any earlier
 * instance found under the fixed tag, then registers a new one that holds the caller's options.
 * onCreate builds an authorization request from the shared configuration and those options, lets
 * the options' hooks adjust each builder, and starts a Custom Tab for result code 100.
 * onActivityResult removes the fragment and reports either a parsed response or a
 * BrowserAuthenticationException to the options' listener. onDestroy releases the tab service
 * connection once.
 */
package o;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;

import org.forgerock.android.auth.FRUser;
import org.forgerock.android.auth.exception.BrowserAuthenticationException;

public class Logger$LogLevel extends Fragment {
    /**
     * These are the caller's options, holding the result listener, a rethrow flag and the builder
     * hooks; the field is null when there is no pending request.
     */
    private FRUser.RemoteActionCompatParcelizer RemoteActionCompatParcelizer;
    /**
     * Kept so that onDestroy can release the tab service connection it opened.
     */
    private CampaignTrackingReceiver read;
    private static String IconCompatParcelizer = "org.forgerock.android.auth.AppAuthFragment";

    public static void RemoteActionCompatParcelizer(FragmentManager fragmentManager, FRUser.RemoteActionCompatParcelizer options) {
        Logger$LogLevel authFragment = (Logger$LogLevel) fragmentManager.findFragmentByTag(IconCompatParcelizer);
        if (authFragment != null) {
            // Clearing the old instance's options first detaches it from the previous caller
            // before it is removed.
            authFragment.RemoteActionCompatParcelizer = null;
            new createLayoutManager(fragmentManager).IconCompatParcelizer(authFragment).RemoteActionCompatParcelizer();
        }
        Logger$LogLevel authFragment1 = new Logger$LogLevel();
        authFragment1.RemoteActionCompatParcelizer = options;
        createLayoutManager transaction = new createLayoutManager(fragmentManager);
        transaction.IconCompatParcelizer(0, authFragment1, IconCompatParcelizer, 1);
        transaction.MediaBrowserCompat$CustomActionResultReceiver();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Re-created by the system, it has no options to answer to, so it removes itself.
        if (this.RemoteActionCompatParcelizer == null) {
            new createLayoutManager(getParentFragmentManager()).IconCompatParcelizer(this).RemoteActionCompatParcelizer();
            return;
        }
        setTransactionShipping config = zzY.write().IconCompatParcelizer();
        verbose settings = this.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver;
        onStopJob serviceConfig = settings.MediaBrowserCompat$CustomActionResultReceiver.RemoteActionCompatParcelizer();
        String str = config.MediaBrowserCompat$CustomActionResultReceiver;
        AnalyticsService.write requestBuilder = new AnalyticsService.write(serviceConfig, str, config.MediaBrowserCompat$ItemReceiver, Uri.parse(config.read));
        // This value is split on runs of spaces: "openid  profile" gives [openid, profile]; a
        // leading space adds an empty first item. An empty or null value sets the field to null.
        if (TextUtils.isEmpty(config.MediaDescriptionCompat)) {
            requestBuilder.MediaBrowserCompat$MediaItem = null;
        } else {
            String[] split = config.MediaDescriptionCompat.split(" +");
            if (split == null) {
                split = new String[0];
            }
            requestBuilder.MediaBrowserCompat$MediaItem = onStartCommand.read(Arrays.asList(split));
        }
        // Each hook receives its builder before build is called, so callers can change the
        // request, the tab configuration and the intent.
        settings.write.MediaBrowserCompat$CustomActionResultReceiver(requestBuilder);
        AnalyticsService request = requestBuilder.write();
        callServiceStopSelfResult.read configBuilder = new callServiceStopSelfResult.read();
        settings.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(configBuilder);
        CampaignTrackingReceiver campaignTrackingReceiver = new CampaignTrackingReceiver(getContext(), new callServiceStopSelfResult(configBuilder.MediaBrowserCompat$CustomActionResultReceiver, configBuilder.IconCompatParcelizer, (byte) 0));
        this.read = campaignTrackingReceiver;
        CustomTabsIntent.Builder intentBuilder = campaignTrackingReceiver.IconCompatParcelizer(request.read());
        settings.read.MediaBrowserCompat$CustomActionResultReceiver(intentBuilder);
        try {
            // onActivityResult handles the result without checking this request code.
            startActivityForResult(this.read.RemoteActionCompatParcelizer(request, intentBuilder.write()), 100);
        } catch (ActivityNotFoundException e) {
            // A missing browser is rethrown only when the options' flag is set; otherwise it is
            // swallowed and no listener is called.
            if (this.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer) {
                throw e;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (getActivity() != null) {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            // Removes itself first, but only while still attached to an activity.
            new createLayoutManager(supportFragmentManager).IconCompatParcelizer(this).RemoteActionCompatParcelizer();
        }
        if (intent != null) {
            String stringExtra = intent.getStringExtra("net.openid.appauth.AuthorizationException");
            // When the AppAuth exception extra is present, its text becomes the
            // BrowserAuthenticationException message.
            if (stringExtra != null) {
                org.forgerock.android.auth.FRListener<onBind> listener = this.RemoteActionCompatParcelizer.IconCompatParcelizer;
                BrowserAuthenticationException exception = new BrowserAuthenticationException(stringExtra);
                if (listener != null) {
                    listener.onException(exception);
                }
            } else {
                org.forgerock.android.auth.FRListener<onBind> listener = this.RemoteActionCompatParcelizer.IconCompatParcelizer;
                // Without the error extra, the response is parsed from the intent and passed to
                // onSuccess.
                onBind response = onBind.read(intent);
                if (listener != null) {
                    listener.onSuccess(response);
                }
            }
        } else {
            org.forgerock.android.auth.FRListener<onBind> listener = this.RemoteActionCompatParcelizer.IconCompatParcelizer;
            BrowserAuthenticationException exception = new BrowserAuthenticationException("No response data");
            if (listener != null) {
                listener.onException(exception);
            }
        }
        // Dropping the options ends this request, so the listener is called at most once from
        // here.
        this.RemoteActionCompatParcelizer = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CampaignTrackingReceiver campaignTrackingReceiver = this.read;
        // The flag makes disposal run only once, even if onDestroy is called again.
        if (campaignTrackingReceiver != null && !campaignTrackingReceiver.MediaBrowserCompat$CustomActionResultReceiver) {
            GoogleAnalytics tabManager = campaignTrackingReceiver.RemoteActionCompatParcelizer;
            // Locks the tab manager so its connection is not unbound while another thread is using
            // it.
            synchronized (tabManager) {
                if (tabManager.RemoteActionCompatParcelizer != null) {
                    Context context = tabManager.IconCompatParcelizer.get();
                    // The context is held weakly; if it has already been collected, the unbind is
                    // skipped but the session is still cleared.
                    if (context != null) {
                        context.unbindService(tabManager.RemoteActionCompatParcelizer);
                    }
                    tabManager.MediaBrowserCompat$CustomActionResultReceiver.set(null);
                    reportActivityStop.MediaBrowserCompat$CustomActionResultReceiver("CustomTabsService is disconnected");
                }
            }
            campaignTrackingReceiver.MediaBrowserCompat$CustomActionResultReceiver = true;
        }
    }
}
