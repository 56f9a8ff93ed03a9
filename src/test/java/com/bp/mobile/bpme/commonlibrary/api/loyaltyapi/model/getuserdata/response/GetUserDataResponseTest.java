/*
 * Checks the flags GetUserDataResponse derives from its raw codes. Earn preference "FF" and "BP"
 * each set one preference flag, and loyalty payment "1" counts as opting to burn points. Matching
 * is exact, so lower-case "bp", "0" and null set no flag.
 */
package com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GetUserDataResponseTest {

    private static GetUserDataResponse response(String earnPreference, String loyaltyPayment) {
        GetUserDataResponse response = new GetUserDataResponse();
        response.setEarnPreference(earnPreference);
        response.setLoyaltyPayment(loyaltyPayment);
        return response;
    }

    @Test
    public void exactCodesDecideTheEarnPreferenceAndBurnOptIn() {
        GetUserDataResponse qantas = response("FF", "1");
        assertTrue(qantas.isQantasEarnPreference());
        assertFalse(qantas.isBPEarnPreference());
        assertTrue(qantas.hasUserOptedToBurnPoints());
        // A null loyalty payment does not affect the earn-preference check.
        assertTrue(response("BP", null).isBPEarnPreference());
    }

    @Test
    public void missingOrOtherCodesAreNeitherPreferenceNorOptIn() {
        GetUserDataResponse other = response("bp", "0");
        assertFalse(other.isBPEarnPreference());
        assertFalse(other.isQantasEarnPreference());
        assertFalse(other.hasUserOptedToBurnPoints());
        assertFalse(response(null, null).hasUserOptedToBurnPoints());
    }
}
