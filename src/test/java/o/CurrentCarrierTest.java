/*
 * Tests CurrentCarrier.carrierName by placing a CarrierContext in
 * ConfigurationReader.instance.provider and reading back the shortened name. Each case builds a
 * new ConfigurationReader, so no two cases share a provider.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

/** The carrier name reported to analytics keeps only the part before the first hyphen. */
@RunWith(RobolectricTestRunner.class)
public class CurrentCarrierTest {

    /**
     * Wraps the application context and also implements CarrierNameSource, so it reports a fixed
     * raw name instead of the device's.
     */
    static final class CarrierContext extends ContextWrapper implements CarrierNameSource {
        private final String name;

        CarrierContext(Context base, String name) {
            super(base);
            this.name = name;
        }

        @Override
        public String rawCarrierName() {
            return name;
        }
    }

    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
    }

    private static String carrierOf(String raw) {
        ConfigurationReader.instance = new ConfigurationReader();
        ConfigurationReader.instance.provider =
                new WeakReference<>(new CarrierContext(RuntimeEnvironment.getApplication(), raw));
        return CurrentCarrier.carrierName();
    }

    @Test
    public void namesAreCutAtTheFirstHyphen() {
        assertEquals("Abc", carrierOf("Abc-Plus-Roaming"));
        // A leading hyphen leaves an empty name; a name without a hyphen comes back whole, spaces
        // included.
        assertEquals("", carrierOf("-Abc"));
        assertEquals("Vodafone UK", carrierOf("Vodafone UK"));
    }
}
