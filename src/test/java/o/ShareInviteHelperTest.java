package o;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ShareInviteHelperTest {

    @Test
    public void lengthInBitsIsEightBigEndianBytes() throws Exception {
        assertArrayEquals(new byte[]{0, 0, 0, 0, 0, 0, 0, 24}, ShareInviteHelper.lengthInBitsBytes(new byte[3]));
        assertArrayEquals(new byte[]{0, 0, 0, 0, 0, 0, 1, 0}, ShareInviteHelper.lengthInBitsBytes(new byte[32]));
        assertArrayEquals(new byte[8], ShareInviteHelper.lengthInBitsBytes(null));
    }
}
