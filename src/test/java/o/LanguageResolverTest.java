/*
 * Runs LanguageResolver.resolve under three device languages set through @Config qualifiers: Dutch
 * maps to "nl", English to "en-US", and an unmapped language falls back to "en-US".
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LanguageResolverTest {

    @Test
    @Config(qualifiers = "nl")
    public void dutchDeviceGetsDutch() {
        assertEquals("nl", LanguageResolver.resolve(RuntimeEnvironment.getApplication()));
    }

    @Test
    @Config(qualifiers = "en")
    public void englishDeviceGetsUsEnglish() {
        // English resolves to a tag with a region even though the device qualifier names no
        // region.
        assertEquals("en-US", LanguageResolver.resolve(RuntimeEnvironment.getApplication()));
    }

    @Test
    @Config(qualifiers = "fr")
    public void unmappedLanguageFallsBackToUsEnglish() {
        assertEquals("en-US", LanguageResolver.resolve(RuntimeEnvironment.getApplication()));
    }
}
