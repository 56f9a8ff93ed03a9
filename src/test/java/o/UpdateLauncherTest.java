/*
 * Checks UpdateLauncher.openLink under Robolectric in two setups. In the first, the shadow package
 * manager gets a browser activity for http and https links plus a service in the same package that
 * answers the Custom Tabs connection action; the started intent must then carry the page, a
 * session extra and the show-title flag. In the second, nothing can open the page, and the latest
 * platform AlertDialog must show the install-required title and text.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

/** A web page opens in a Custom Tab when a browser offers them, else the user is told an app is needed. */
@RunWith(RobolectricTestRunner.class)
public class UpdateLauncherTest {

    private static final Uri PAGE = Uri.parse("https://identity.example/change-password");

    @Test
    public void aBrowserWithCustomTabsOpensThePageInATab() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("http");
        view.addDataScheme("https");
        // The shadow package manager resolves intents only against components registered like
        // this; the DEFAULT category is needed for an implicit startActivity to match.
        pm.addActivityIfNotPresent(browser);
        pm.addIntentFilterForActivity(browser, view);
        ComponentName tabs = new ComponentName("org.example.browser", "org.example.browser.Tabs");
        // A package offering Custom Tabs is found through a service answering this action, so
        // without it the browser would look like a plain one.
        pm.addServiceIfNotPresent(tabs);
        pm.addIntentFilterForService(tabs, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));

        UpdateLauncher.INSTANCE.openLink(PAGE, activity);

        // Takes the intent the activity started; null here means openLink started nothing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PAGE, started.getData());
        assertTrue(started.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        // The default of 0 is not SHOW_PAGE_TITLE, so a missing extra fails the check.
        assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE,
                started.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, 0));
    }

    @Test
    public void withNoAppForThePageTheUserIsToldToInstallOne() {
        // No browser or service is registered here, so nothing can resolve the page.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        UpdateLauncher.INSTANCE.openLink(PAGE, activity);

        // ShadowAlertDialog tracks dialogs built with the platform AlertDialog, which is what this
        // test expects openLink to show.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.app_installation_required_title),
                shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.app_installation_required_text),
                shadowOf(dialog).getMessage().toString());
    }
}
