/*
 * Robolectric tests wire a LengthLimitWatcher into an EditText as both its input filter and its
 * text listener. They check that typing stops at the limit, that a longer replacement is refused
 * whole rather than cut, and that deleting below the limit goes through, with getValue, isComplete
 * and isValid following the field's text.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LengthLimitWatcherTest {

    /**
     * setFilters replaces the field's filters with the watcher alone, and the listener lets the
     * watcher see the resulting text after each edit.
     */
    private static EditText field(LengthLimitWatcher watcher) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{watcher});
        field.addTextChangedListener(watcher);
        return field;
    }

    @Test
    public void typingStopsAtTheFieldLength() {
        LengthLimitWatcher cvv = new LengthLimitWatcher(3);
        EditText field = field(cvv);
        field.append("1");
        field.append("2");
        assertFalse(cvv.isComplete());
        assertFalse(cvv.isValid());
        field.append("3");
        field.append("4");
        assertEquals("123", field.getText().toString());
        assertEquals("123", cvv.getValue());
        assertTrue(cvv.isComplete());
        assertTrue(cvv.isValid());
    }

    @Test
    public void pasteLongerThanTheFieldIsRejectedButDeletingPasses() {
        LengthLimitWatcher cvv = new LengthLimitWatcher(4);
        EditText field = field(cvv);
        field.setText("12345");
        assertEquals("", field.getText().toString());
        field.setText("1234");
        assertTrue(cvv.isComplete());
        field.getText().delete(3, 4);
        assertEquals("123", cvv.getValue());
        assertFalse(cvv.isComplete());
    }
}
