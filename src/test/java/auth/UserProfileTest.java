/*
 * Checks that UserProfile reads the user's names and ID from the user info object stored in
 * PreferenceStore under the "user_info" key. Before anything is stored, the name and ID readers
 * return empty strings and userInfo returns null. Once an object with only a first name and ID is
 * stored, those two values come back, and the unset last name still reads as empty.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void namesComeFromTheStoredUserInfoAndAreEmptyWhenNoneIsStored() {
        assertEquals("", UserProfile.firstName(context));
        assertEquals("", UserProfile.salesforceId(context));
        assertNull(UserProfile.userInfo(context));

        BPmeUserInfo info = new BPmeUserInfo();
        info.setSalesforceId("005xx0000012345");
        info.setFirstName("Ada");
        PreferenceStore.putObject(context, "user_info", info);

        assertEquals("Ada", UserProfile.firstName(context));
        assertEquals("005xx0000012345", UserProfile.salesforceId(context));
        // A stored user without a last name still reads as an empty string, not null.
        assertEquals("", UserProfile.lastName(context));
    }
}
