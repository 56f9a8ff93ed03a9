/*
 * Supplies feature flags as JSON through the ld.flags system property, shows the debug flag list
 * in a LandingActivity and lays out its RecyclerView so the rows exist as child views. Of the
 * three flags, only the two booleans may become switches. The test checks each switch's text and
 * state, clicks one, and reads the result back from FeatureFlags.getItems(), whose index matches
 * the switch's position in the list.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.uk.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.LandingActivity;

/**
 * The debug feature-flag list shows each on/off flag of the flag service as a switch in its
 * state, and turning one off stores that flag's new state in its own row.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugFlagListTest {

    @After
    public void tearDown() {
        // FeatureFlags.getItems() is a shared list and the system property is global to the JVM,
        // so both are reset so that the next test starts with no flags.
        FeatureFlags.getItems().clear();
        System.clearProperty("ld.flags");
        ConfigurationReader.instance = null;
    }

    @Test
    public void flagsShowAsSwitchesAndAToggleIsStoredInItsRow() {
        // enable-chatbot and enable-app-tutorials are booleans; tutorial-pages is a number and
        // must not produce a switch.
        System.setProperty("ld.flags", "{\"enable-chatbot\": true, \"tutorial-pages\": 3, \"enable-app-tutorials\": false}");
        ConfigurationReader.instance = new ConfigurationReader();
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();

        activity.showFragment(ConfigurationListenerRequestIdentity.newInstance(), false, false);
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        RecyclerView list = shown.requireView().findViewById(R.id.debug_ld_flag_recyclerview);
        // A RecyclerView creates no row views until it is measured and laid out; a 1080 by 1920
        // area leaves room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        // The row order is not fixed by the input, so the test finds the index of enable-chatbot
        // first, and the other row is 1 - chatbot.
        int chatbot = ((SwitchMaterial) list.getChildAt(0)).getText().toString().equals("enable-chatbot") ? 0 : 1;
        SwitchMaterial first = (SwitchMaterial) list.getChildAt(chatbot);
        SwitchMaterial second = (SwitchMaterial) list.getChildAt(1 - chatbot);
        assertEquals("enable-chatbot", first.getText().toString());
        assertTrue(first.isChecked());
        assertEquals("enable-app-tutorials", second.getText().toString());
        assertFalse(second.isChecked());

        // The click switches enable-chatbot from on to off.
        first.performClick();

        assertEquals(2, FeatureFlags.getItems().size());
        assertEquals("enable-chatbot", FeatureFlags.getItems().get(chatbot).key);
        // The item at the clicked row's index now holds the disabled state, while the other item
        // keeps its key.
        assertFalse(FeatureFlags.getItems().get(chatbot).enabled);
        assertEquals("enable-app-tutorials", FeatureFlags.getItems().get(1 - chatbot).key);
    }
}
