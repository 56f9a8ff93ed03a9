/*
 * Checks that MvvmCustomViewStateWrapper survives a round trip through a parcel. The saved super
 * state and the TutorialState each come back in their own slot, and a null in either slot comes
 * back as null.
 */
package com.bp.mobile.bpme.cmslibrary.ui.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.bp.mobile.bpme.cmslibrary.ui.tutorial.TutorialState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MvvmCustomViewStateWrapperTest {

    /**
     * Writes the wrapper and rewinds to position 0 so that CREATOR reads from the start. The
     * parcel is recycled even if reading throws.
     */
    private static MvvmCustomViewStateWrapper roundTrip(MvvmCustomViewStateWrapper wrapper) {
        Parcel parcel = Parcel.obtain();
        try {
            wrapper.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return MvvmCustomViewStateWrapper.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void savedViewStateAndLayoutStateComeBackInTheirPlaces() {
        Bundle superState = new Bundle();
        superState.putString("scroll", "top");
        // The super state is a Bundle holding one key, so its contents can be checked after the
        // trip and not only its type.
        MvvmCustomViewStateWrapper back = roundTrip(new MvvmCustomViewStateWrapper(superState, new TutorialState()));
        assertTrue(back.getState() instanceof TutorialState);
        assertEquals("top", ((Bundle) back.getSuperState()).getString("scroll"));
    }

    @Test
    public void missingStatesStayMissing() {
        MvvmCustomViewStateWrapper back = roundTrip(new MvvmCustomViewStateWrapper(null, null));
        assertNull(back.getSuperState());
        assertNull(back.getState());
    }
}
