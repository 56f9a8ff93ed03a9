package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An image given as a resource id loads from an android.resource URI of the app; an id that names
 * no resource does not map.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdMapperTest {

    @Test
    public void resourceIdMapsToAndroidResourceUriAndUnknownIdToNull() {
        Context context = RuntimeEnvironment.getApplication();
        ResourceContext resourceContext = new ResourceContext(context);
        ResourceIdMapper mapper = new ResourceIdMapper();
        int id = com.bp.mobile.bpme.uk.R.string.app_name;

        Uri uri = (Uri) mapper.convert(id, resourceContext);

        assertEquals("android.resource://" + context.getPackageName() + "/" + id, uri.toString());
        assertNull(mapper.convert(0x7f7fffff, resourceContext));
    }
}
