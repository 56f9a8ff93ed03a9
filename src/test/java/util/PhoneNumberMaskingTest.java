package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhoneNumberMaskingTest {

    @Test
    public void onlyTheLastFourCharactersStayReadable() {
        assertEquals("*******0123", PhoneNumberMaskingKt.maskPhoneNumber("07700900123"));
        assertEquals("*5678", PhoneNumberMaskingKt.maskPhoneNumber("45678"));
    }

    @Test
    public void shortNumbersAreShownWhole() {
        assertEquals("1234", PhoneNumberMaskingKt.maskPhoneNumber("1234"));
        assertEquals("", PhoneNumberMaskingKt.maskPhoneNumber(""));
    }
}
