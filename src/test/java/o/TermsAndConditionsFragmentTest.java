/*
 * Shows the terms fragment in the web view test's host activity, with terms given as HTML, and
 * inspects the spans on the text that results. The first test follows an anchor to the view intent
 * it starts. The second checks that bare web and email addresses in plain text become links too.
 * tearDown clears the ConfigurationReader singleton.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;


import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The terms screen shows the terms it is given as text, keeps their link, and a tap on the
 * link opens the linked page.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionsFragmentTest {

    @After
    public void tearDown() {
        // ConfigurationReader.instance is static, so without this it would carry into later tests
        // in the same run.
        ConfigurationReader.instance = null;
    }

    private static TermsAndConditionsFragment showTerms(String terms) {
        WebViewFragmentTest.HostActivity activity = Robolectric.buildActivity(WebViewFragmentTest.HostActivity.class).setup().get();
        TermsAndConditionsFragment fragment = TermsAndConditionsFragment.Companion.newInstance(terms);
        // commitNow attaches the fragment synchronously, so its view exists when showTerms
        // returns.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.custom, fragment).commitNow();
        return fragment;
    }

    @Test
    public void showsTermsAndOpensTheirLink() {
        TermsAndConditionsFragment fragment = showTerms(
                "<p>Read our\n <a href=\"https://terms.example/uk\">terms</a> first.</p>");

        TextView terms = fragment.requireView().findViewById(R.id.tv_terms_n_condition);
        // The newline and spaces inside the paragraph collapse as HTML whitespace, and trim
        // removes the paragraph's trailing break.
        assertEquals("Read our terms first.", terms.getText().toString().trim());
        Spanned shown = (Spanned) terms.getText();
        // Anchors are expected as UrlClickSpan, and the span must cover exactly the anchor text.
        UrlClickSpan[] links = shown.getSpans(0, shown.length(), UrlClickSpan.class);
        assertEquals(1, links.length);
        assertEquals("terms", shown.subSequence(shown.getSpanStart(links[0]), shown.getSpanEnd(links[0])).toString());

        // Calling onClick directly stands in for a tap; the intent it starts is read from the
        // activity's shadow.
        links[0].onClick(terms);
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://terms.example/uk", opened.getDataString());
    }

    @Test
    public void plainWebLinksAndEmailAddressesInTheTermsBothBecomeLinks() {
        TermsAndConditionsFragment fragment = showTerms("<p>See https://terms.example/uk or write to help@terms.example</p>");

        Spanned shown = (Spanned) ((TextView) fragment.requireView().findViewById(R.id.tv_terms_n_condition)).getText();
        URLSpan[] links = shown.getSpans(0, shown.length(), URLSpan.class);
        // The two links come back in text order: the web address, then the email address with a
        // mailto: prefix.
        assertEquals(2, links.length);
        assertEquals("https://terms.example/uk", links[0].getURL());
        assertEquals("mailto:help@terms.example", links[1].getURL());
    }
}
