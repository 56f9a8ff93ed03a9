package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentManager;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.LandingActivity;

/**
 * Chatbot: the virtual assistant screen, opened through the app's navigator, loads the
 * assistant page under its title, hands the page's file picker to a system chooser and answers
 * the page with the picked file; offline it shows its error dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualAssistantFragmentTest {

    private VirtualAssistantFragment open(LandingActivity host) throws InterruptedException {
        // The host's start screens load the settings in the background and then show the landing
        // screen; the assistant is opened from there.
        long end = System.currentTimeMillis() + 10_000;
        while (!(host.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof LandingFragment)
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        VirtualAssistantFragment screen = VirtualAssistantFragment.newViewCache();
        ConfigurationReader.instance.navigator.navigate(screen, true, false, TransitionType.NONE);
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void loadsTheAssistantAndAnswersItsFilePicker() throws Exception {
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        TestNetwork.goOnline(host);
        VirtualAssistantFragment screen = open(host);

        assertEquals("Virtual assistant", host.<Toolbar>findViewById(R.id.toolbar).getTitle().toString());
        WebView webView = screen.requireView().findViewById(R.id.web_view);
        assertEquals("https://chatbot-webapp.example/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(0, ShadowAlertDialog.getShownDialogs().size());

        // The page asks for a file: a chooser for any openable content opens.
        Uri[][] answer = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> answer[0] = value;
        assertTrue(webView.getWebChromeClient().onShowFileChooser(webView, callback, null));
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertTrue(pick.hasCategory(Intent.CATEGORY_OPENABLE));

        // The picked file goes back to the page, once.
        Uri file = Uri.parse("content://media/external/images/7");
        screen.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[] {file}, answer[0]);
        answer[0] = null;
        screen.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(null, answer[0]);
    }

    @Test
    public void offlineTheScreenShowsItsErrorDialog() throws Exception {
        // No network with internet access (the test device's default).
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        open(host);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(host.getString(R.string.virtual_assistant_error_message),
                shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
    }
}
