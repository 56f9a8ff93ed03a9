/*
 * Checks a challenge response for required fields and returns a ValidationResult that lists the
 * name of each field that failed. validate first requires ChallengeCompletionInd. An indicator of
 * N leads to a check of the two-character ACS UI type and to the extra fields that type needs, and
 * any other indicator goes straight to the shared checks in validateCommonFields. Along the way,
 * two static integers are advanced by small additions modulo 128, and the parity of each new value
 * picks between branches, so some outcomes depend on values left behind by earlier calls.
 */
package threeds;

/**
 * Checks a challenge response for missing or malformed fields. The counter arithmetic
 * is control-flow obfuscation state.
 */
public final class ChallengeResponseValidator {
    /**
     * Starts at 0 and stays in the range 0 to 127: each write adds a positive constant to a value
     * already in that range and then takes % 128. It is static, so every call and thread reads and
     * writes the same value.
     */
    private static int opaqueState;
    /**
     * Starts at 1 and stays in the range 0 to 127 for the same reason as opaqueState; most updates
     * read one of the two fields and write the other.
     */
    private static int opaqueCounter = 1;

    /**
     * Package-private and empty; all behaviour is in the static methods.
     */
    ChallengeResponseValidator() {}

    /**
     * Returns the outer result only when the indicator is missing or the UI type check fails;
     * every other path returns the fresh result built by validateCommonFields, with any
     * type-specific field names added to it.
     */
    static ValidationResult validate(ChallengeResponse response) {
        String acsUiType = response.acsUiType;
        ValidationResult result = new ValidationResult();
        boolean hasCompletionInd = FieldChecks.isPresent(response.challengeCompletionInd);
        int one = 1;
        if (!hasCompletionInd) {
            // Adds 115 modulo 128, so an opaqueState of 0 gives 115.
            opaqueCounter = (opaqueState + 116 - 1) % 128;
            result.valid = false;
            result.addInvalidField("ChallengeCompletionInd");
            int state = opaqueState;
            // XOR gives the bits without carries and (state & 0x15) << 1 gives the carries, so
            // this is state + 21; for state 4 it is (4 ^ 21) + (4 << 1) = 17 + 8 = 25.
            opaqueCounter = ((state ^ 0x15) + ((state & 0x15) << 1)) % 128;
        }
        // The result is still valid here only when the indicator was present; otherwise control
        // goes to the tail after this block.
        if (!!result.isValid()) {
            int state = opaqueState;
            // -2 - ~x equals x - 1, and (state & 10) + (state | 10) equals state + 10, so the
            // counter becomes state + 9 modulo 128.
            opaqueCounter = (-2 - ~((state & 0xa) + (state | 0xa))) % 128;
            // The indicator is known to be non-null here. Only N, in either case, leads to the UI
            // type checks, and every other value, Y included, goes to the common checks near the
            // end of validate.
            boolean completed = !response.challengeCompletionInd.equalsIgnoreCase("N");
            int thirteen = 13;
            if (!completed) {
                int pending = opaqueState;
                int pendingMask = pending & 0x11;
                int seventeen = 17;
                // The masked OR is pending ^ 17, and subtracting ~(x) then 1 adds x, so the whole
                // expression is pending + 17.
                opaqueCounter = (((pending | 0x11) & ~pendingMask) - ~(pendingMask << 1) - 1) % 128;
                // badUiType is true whenever FieldChecks.hasLength(acsUiType, 2) fails.
                boolean badUiType = !FieldChecks.hasLength(acsUiType, 2);
                int eightyOne = 81;
                // 5 matches none of the dispatch arms below, so if the switch leaves it unchanged
                // the response gets only the common checks.
                int uiTypeIndex = 5;
                if (badUiType) {
                    int counter = opaqueCounter;
                    // 2·(c | 86) − (c ^ 86) is c + 86, so next is counter + 85. An even next sets
                    // valid to false and an odd one sets it to true.
                    int next = ((counter | 0x56) << 1) - (counter ^ 0x56) - 1;
                    opaqueState = next % 128;
                    if ((next % 2 == 0 ? 81 : thirteen) != 81) {
                        result.valid = true;
                    } else {
                        result.valid = false;
                    }
                    int after = opaqueState;
                    int low = after & 5;
                    int high = after ^ 5 | low;
                    // low | high is after | 5 and high ^ low is after ^ 5, so the counter becomes
                    // after + 5.
                    opaqueCounter = (((low | high) << 1) - (high ^ low)) % 128;
                }
                // A valid result goes on to the type switch; an invalid one skips to recording
                // AcsUiType and returning.
                if ((result.isValid() ? 22 : 71) != 71) {
                    int counter = opaqueCounter;
                    int low = counter & 5;
                    int high = counter ^ 5 | low;
                    // (a & 5) + (a | 5) equals a + 5; only an even next reaches the switch.
                    int next = (low & high) + (high | low);
                    opaqueState = next % 128;
                    if ((next % 2 != 0 ? 1 : 0) == 0) {
                        // Maps the ACS UI type to the set of fields it requires
                        switch (acsUiType.hashCode()) {
                            // For a two-character string, String.hashCode is 31·c0 + c1, so "01"
                            // gives 31·48 + 49 = 1537 and "02" to "05" give 1538 to 1541. The
                            // equals test in each case turns away any other string with the same
                            // hash.
                            case 1537:
                                if (!!acsUiType.equals("01")) {
                                    int caseCounter = opaqueCounter;
                                    // caseNext is counter + 31. An even value gives index 1 (the
                                    // submit label and info text) and an odd one gives index 0
                                    // (the AcsHTML check); with counter 0, caseNext is 31, so
                                    // index 0.
                                    int caseNext = (caseCounter & 0x1f) + (caseCounter | 0x1f);
                                    opaqueState = caseNext % 128;
                                    if ((caseNext % 2 != 0 ? 0 : 1) != 0) {
                                        uiTypeIndex = 1;
                                        break;
                                    }
                                    uiTypeIndex = 0;
                                    break;
                                }
                                // -1 marks an unrecognized code; like 5, it matches no arm and
                                // leads to the common checks only.
                                uiTypeIndex = -1;
                                break;
                            case 1538:
                                if ((acsUiType.equals("02") ? 92 : 97) != 97) {
                                    int caseCounter = opaqueCounter;
                                    // caseState is counter + 43. "02" is mapped to index 4 on
                                    // every path, and the lines after it only advance the counters
                                    // (doubled plus negated equals caseState + 85).
                                    int caseState = ((caseCounter & 0x2b) + (caseCounter | 0x2b)) % 128;
                                    opaqueState = caseState;
                                    uiTypeIndex = 4;
                                    int doubled = (caseState ^ 0x55 | caseState & 0x55) << 1;
                                    int negated = -(caseState & ~0x55 | ~caseState & 0x55);
                                    opaqueCounter = ((doubled & negated) + (doubled | negated)) % 128;
                                    break;
                                }
                                uiTypeIndex = -1;
                                break;
                            case 1539:
                                if (!!acsUiType.equals("03")) {
                                    // caseNext is counter + 7. An even value picks index 2, and an
                                    // odd one leaves uiTypeIndex at 5, so "03" then gets only the
                                    // common checks.
                                    int caseNext = opaqueCounter + 7;
                                    opaqueState = caseNext % 128;
                                    if ((caseNext % 2 != 0 ? 26 : 83) != 26) {
                                        uiTypeIndex = 2;
                                    }
                                    break;
                                }
                                uiTypeIndex = -1;
                                break;
                            case 1540:
                                if ((acsUiType.equals("04") ? 62 : 79) == 62) {
                                    int caseState = opaqueState;
                                    int common = caseState & 0x6f;
                                    int merged = caseState ^ 0x6f | common;
                                    // common ^ merged is caseState ^ 0x6f and the shifted AND adds
                                    // the carries, so caseNext is caseState + 111. Even selects
                                    // index 2 and odd selects index 3.
                                    int caseNext = (common ^ merged) + ((merged & common) << 1);
                                    int caseCounter = caseNext % 128;
                                    opaqueCounter = caseCounter;
                                    if ((caseNext % 2 == 0 ? 0 : 1) != 1) {
                                        uiTypeIndex = 2;
                                    } else {
                                        uiTypeIndex = 3;
                                    }
                                    int shared = caseCounter & 0x5d;
                                    int exclusive = (caseCounter | 0x5d) & ~shared;
                                    int carry = shared << 1;
                                    // exclusive is caseCounter ^ 0x5d and carry holds its carries,
                                    // so this stores caseCounter + 93 modulo 128.
                                    opaqueState = (((exclusive | carry) << 1) - (exclusive ^ carry))
                                            % 128;
                                    break;
                                }
                                uiTypeIndex = -1;
                                break;
                            case 1541:
                                if (!!acsUiType.equals("05")) {
                                    int caseState = opaqueState;
                                    // caseCounter is caseState + 123. "05" is mapped to index 0,
                                    // the AcsHTML branch, on every path, and opaqueState then
                                    // becomes caseCounter + 3.
                                    int caseCounter = (((caseState | 0x7b) << 1) - (caseState ^ 0x7b)) % 128;
                                    opaqueCounter = caseCounter;
                                    int exclusive = caseCounter & ~3 | ~caseCounter & 3;
                                    int carry = (caseCounter & 3) << 1;
                                    opaqueState = ((exclusive ^ carry) + ((exclusive & carry) << 1))
                                            % 128;
                                    uiTypeIndex = 0;
                                    break;
                                }
                                uiTypeIndex = -1;
                                break;
                            default:
                                uiTypeIndex = -1;
                                break;
                        }
                        // The nested tests are handled from the inside out: the block after each
                        // closing brace serves index 4, then 3, 2, 1 and 0, and any other index (5
                        // or -1) reaches the innermost block.
                        if (uiTypeIndex != 0) {
                            if (uiTypeIndex != 1) {
                                if (uiTypeIndex != 2) {
                                    if (uiTypeIndex != 3) {
                                        if (uiTypeIndex != 4) {
                                            // Other indices get the common checks alone. ~sum +
                                            // 2·sum is sum − 1, so mixed is current + 13, and
                                            // checked is returned when mixed is even.
                                            ValidationResult checked = validateCommonFields(response);
                                            int current = opaqueCounter;
                                            int sum = ((current | 0xe) << 1) - (current ^ 0xe);
                                            int mixed = ~sum + (sum << 1);
                                            opaqueState = mixed % 128;
                                            if ((mixed % 2 != 0 ? 48 : 64) != 48) {
                                                return checked;
                                            }
                                            try {
                                                int length = ((Object[]) null).length;
                                                return checked;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                        }
                                        // Index 4, from "02", adds the info text, the submit label
                                        // and at least one select entry to the common-field
                                        // result.
                                        ValidationResult checked = validateCommonFields(response);
                                        if ((!FieldChecks.hasText(response.challengeInfoText) ? 27 : 79)
                                                != 79) {
                                            int current = opaqueCounter;
                                            int common = current & 0x13;
                                            // sum is current + 19. Odd sets checked.valid to true
                                            // and even sets it to false, and ChallengeInfoText is
                                            // recorded in both cases.
                                            int sum = ((current ^ 0x13 | common) << 1) - ((current | 0x13) & ~common);
                                            opaqueState = sum % 128;
                                            if ((sum % 2 != 0 ? 1 : 0) != 0) {
                                                checked.valid = true;
                                            } else {
                                                checked.valid = false;
                                            }
                                            checked.addInvalidField("ChallengeInfoText");
                                        }
                                        if ((!FieldChecks.hasText(response.submitAuthenticationLabel) ? 92 : 16) == 92) {
                                            int current = opaqueState;
                                            // (current & 0x55) + (current | 0x55) is current + 85.
                                            opaqueCounter = ((current & 0x55) + (current | 0x55)) % 128;
                                            checked.valid = false;
                                            checked.addInvalidField("SubmitAuthenticationLabel");
                                        }
                                        // size() <= 0 catches an empty list; the list is
                                        // dereferenced, so a null challengeSelectInfo throws
                                        // NullPointerException here.
                                        if ((response.challengeSelectInfo.size() <= 0 ? 1 : 0) == 1) {
                                            int current = opaqueState;
                                            // sum is current + 9. Even sets valid to true and odd
                                            // sets it to false, and the field is recorded either
                                            // way.
                                            int sum = (current ^ 9) + ((current & 9) << 1);
                                            opaqueCounter = sum % 128;
                                            if ((sum % 2 == 0 ? 0 : 1) != 1) {
                                                checked.valid = true;
                                            } else {
                                                checked.valid = false;
                                            }
                                            checked.addInvalidField("ChallengeSelectInfo");
                                            int counterAfter = opaqueCounter;
                                            int doubled = (counterAfter | 0x27) << 1;
                                            int negated = -(counterAfter ^ 0x27);
                                            // doubled + negated is 2·(c | 39) − (c ^ 39), which is
                                            // counterAfter + 39.
                                            opaqueState = ((doubled ^ negated)
                                                    + ((negated & doubled) << 1)) % 128;
                                        }
                                        return checked;
                                    }
                                    // Index 3, from "04" with odd parity, needs the info text and
                                    // the OOB continue label.
                                    ValidationResult checked = validateCommonFields(response);
                                    if ((!FieldChecks.hasText(response.challengeInfoText) ? 40 : 58) == 40) {
                                        int current = opaqueCounter;
                                        int common = current & 0x41;
                                        int sum = ((current | 0x41) & ~common) - ~(common << 1) - 1;
                                        opaqueState = sum % 128;
                                        // sum is current + 65. Odd gives valid true and even gives
                                        // valid false.
                                        if ((sum % 2 != 0 ? 30 : 1) != 30) {
                                            checked.valid = false;
                                        } else {
                                            checked.valid = true;
                                        }
                                        checked.addInvalidField("ChallengeInfoText");
                                    }
                                    // The continue label is tested with isPresent rather than
                                    // hasText. The 98 and eightyOne (81) markers only encode which
                                    // branch is taken.
                                    if ((!FieldChecks.isPresent(response.oobContinueLabel)
                                            ? 98 : eightyOne) == 98) {
                                        int current = opaqueCounter;
                                        opaqueState = ((current & 0x29) + (current | 0x29))
                                                % 128;
                                        checked.valid = false;
                                        checked.addInvalidField("OobContinueLabel");
                                        int stateAfter = opaqueState;
                                        int common = stateAfter & 0x49;
                                        opaqueCounter = (((stateAfter | 0x49) & ~common) - ~(common << 1) - 1) % 128;
                                    }
                                    int current = opaqueState;
                                    int common = current & 0x55;
                                    int exclusive = (current | 0x55) & ~common;
                                    int carry = common << 1;
                                    // exclusive plus carry is current + 85; this update runs on
                                    // every path through index 3.
                                    opaqueCounter = ((exclusive & carry) + (exclusive | carry)) % 128;
                                    return checked;
                                }
                                // Index 2, from "03" or from "04" with even parity, needs the info
                                // text, the submit label and a non-empty select list.
                                ValidationResult checked = validateCommonFields(response);
                                if (!FieldChecks.hasText(response.challengeInfoText)) {
                                    int current = opaqueState;
                                    int common = current & 0x6d;
                                    int merged = current ^ 0x6d | common;
                                    // (common & merged) + (merged | common) is current + 109; the
                                    // counter is overwritten with stateAfter + 25 a few lines
                                    // later.
                                    opaqueCounter = ((common & merged) + (merged | common)) % 128;
                                    checked.valid = false;
                                    checked.addInvalidField("ChallengeInfoText");
                                    int stateAfter = opaqueState;
                                    int shared = stateAfter & 0x19;
                                    opaqueCounter = (shared + (stateAfter ^ 0x19 | shared)) % 128;
                                }
                                if ((!FieldChecks.hasText(response.submitAuthenticationLabel) ? 12 : 78) == 12) {
                                    int current = opaqueCounter;
                                    int exclusive = current ^ 0x13;
                                    int doubled = (current & 0x13 | exclusive) << 1;
                                    int negated = -exclusive;
                                    opaqueState = ((doubled ^ negated) + ((doubled & negated) << 1))
                                            % 128;
                                    checked.valid = false;
                                    checked.addInvalidField("SubmitAuthenticationLabel");
                                    int stateAfter = opaqueState;
                                    // ~-x equals x − 1, so this reduces to 2·(s | 45) − (s ^ 45),
                                    // which is stateAfter + 45.
                                    opaqueCounter = (((stateAfter ^ 0x2d | stateAfter & 0x2d) << 1)
                                            - ~-(stateAfter & ~0x2d | ~stateAfter & 0x2d) - 1) % 128;
                                }
                                // A size of 0 or less yields 0, which fails the != 1 test against
                                // the non-empty marker and so records ChallengeSelectInfo.
                                if ((response.challengeSelectInfo.size() <= 0 ? 0 : 1) != 1) {
                                    int current = opaqueCounter;
                                    int common = current & 0x3f;
                                    int merged = current ^ 0x3f | common;
                                    int sum = (common & merged) + (merged | common);
                                    opaqueState = sum % 128;
                                    // sum is current + 63. Odd keeps valid true and even sets it
                                    // false.
                                    if ((sum % 2 != 0 ? 48 : seventeen) != 48) {
                                        checked.valid = false;
                                    } else {
                                        checked.valid = true;
                                    }
                                    checked.addInvalidField("ChallengeSelectInfo");
                                }
                                // checked is returned when sum, which is opaqueState + 45, is odd.
                                int sum = opaqueState + 45;
                                opaqueCounter = sum % 128;
                                if ((sum % 2 == 0 ? 18 : 8) != 8) {
                                    try {
                                        int length = ((Object[]) null).length;
                                        return checked;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                return checked;
                            }
                            // Index 1, from "01" with even parity, needs the submit label and the
                            // info text.
                            ValidationResult checked = validateCommonFields(response);
                            if ((!FieldChecks.hasText(response.submitAuthenticationLabel) ? 38 : 62) != 62) {
                                int current = opaqueCounter;
                                // The XOR-style term plus the shifted AND gives current + 11. Odd
                                // sets valid to true and even sets it to false.
                                int sum = (current & ~0xb | ~current & 0xb) + ((current & 0xb) << 1);
                                opaqueState = sum % 128;
                                if ((sum % 2 != 0 ? 10 : 47) != 10) {
                                    checked.valid = false;
                                } else {
                                    checked.valid = true;
                                }
                                checked.addInvalidField("SubmitAuthenticationLabel");
                            }
                            if (!FieldChecks.hasText(response.challengeInfoText)) {
                                int current = opaqueState;
                                int exclusive = current & ~0x1f | ~current & 0x1f;
                                int carry = (current & 0x1f) << 1;
                                // sum is current + 31. Even sets valid to true and odd sets it to
                                // false.
                                int sum = (exclusive ^ carry) + ((carry & exclusive) << 1);
                                opaqueCounter = sum % 128;
                                if ((sum % 2 == 0 ? 29 : 49) != 49) {
                                    checked.valid = true;
                                } else {
                                    checked.valid = false;
                                }
                                checked.addInvalidField("ChallengeInfoText");
                            }
                            int current = opaqueState;
                            // As above, ~-x is x − 1, so this is current + 23.
                            opaqueCounter = (((current | 0x17) << 1) - ~-(current ^ 0x17) - 1) % 128;
                            return checked;
                        }
                        // Index 0, from "05" or from "01" with odd parity, requires AcsHTML and
                        // tests it with isPresent.
                        ValidationResult checked = validateCommonFields(response);
                        if (!FieldChecks.isPresent(response.acsHtml)) {
                            int current = opaqueState;
                            int common = current & 0x7d;
                            int sum = ((current | 0x7d) & ~common) - ~(common << 1) - 1;
                            opaqueCounter = sum % 128;
                            int parity = sum % 2;
                            checked.valid = false;
                            checked.addInvalidField("AcsHTML");
                        }
                        int current = opaqueState;
                        int exclusive = current & ~0x35 | ~current & 0x35;
                        int carry = (current & 0x35) << 1;
                        // sum is current + 53; checked is returned when sum is odd.
                        int sum = (exclusive & carry) + (carry | exclusive);
                        opaqueCounter = sum % 128;
                        if ((sum % 2 != 0 ? 0 : one) != 0) {
                            try {
                                int length = ((Object[]) null).length;
                                return checked;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return checked;
                    }
                    acsUiType.hashCode();
                    try {
                        throw new ArithmeticException();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Reached when the UI type check left the result invalid. The indicator was
                // present, so this outer result names AcsUiType only.
                result.addInvalidField("AcsUiType");
                return result;
            }
            // Any indicator other than N is checked only for the common fields; the outer result
            // is dropped and a fresh one is returned.
            ValidationResult checked = validateCommonFields(response);
            int current = opaqueState;
            int exclusive = current & ~0xd | ~current & 0xd;
            int carry = (current & 0xd) << 1;
            opaqueCounter = ((exclusive ^ carry) + ((carry & exclusive) << 1)) % 128;
            return checked;
        }
        // Reached only when the indicator was missing, so result already names
        // ChallengeCompletionInd. It is returned when next, opaqueState + 51, is odd.
        int next = opaqueState + 53 - 1 - 1;
        opaqueCounter = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            return result;
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a fresh ValidationResult and checks the server ID, the ACS counter, the ACS ID, the
     * indicator with TransStatus, the message version and the SDK ID, in that order. A failure
     * does not stop the checks that follow, so every missing field is listed, and both static
     * counters are advanced along the way.
     */
    private static ValidationResult validateCommonFields(ChallengeResponse response) {
        ValidationResult result = new ValidationResult();
        // 12 marks a missing server transaction ID, and the test below compares against 17, the
        // marker for present.
        int marker = !FieldChecks.isPresent(response.threeDSServerTransId)
                ? 12 : 17;
        int fiftyNine = 59;
        if (marker != 17) {
            int counter = opaqueCounter;
            int common = counter & 1;
            int doubled = (counter ^ 1 | common) << 1;
            int negated = -((counter | 1) & ~common);
            // doubled + negated simplifies to counter + 1. Odd sets valid to true and even sets it
            // to false, and the field name is added in both cases.
            int sum = ((doubled | negated) << 1) - (negated ^ doubled);
            opaqueState = sum % 128;
            if ((sum % 2 != 0 ? 59 : 91) != 91) {
                result.valid = true;
            } else {
                result.valid = false;
            }
            result.addInvalidField("ThreeDSServerTransID");
        }
        if (!FieldChecks.isPresent(response.acsCounterAtoS)) {
            int counter = opaqueCounter;
            int common = counter & 0x67;
            int doubled = (counter ^ 0x67 | common) << 1;
            int negated = -((counter | 0x67) & ~common);
            // sum is counter + 103. Odd keeps valid true and even sets it false.
            int sum = (doubled & negated) + (negated | doubled);
            opaqueState = sum % 128;
            if ((sum % 2 != 0 ? 0 : 1) != 1) {
                result.valid = true;
            } else {
                result.valid = false;
            }
            result.addInvalidField("AcsCounterAtoS");
            int state = opaqueState;
            // Doubling the OR and subtracting the XOR gives state + 29.
            opaqueCounter = (((state | 0x1d) << 1) - (state ^ 0x1d)) % 128;
        }
        if (!FieldChecks.isPresent(response.acsTransId)) {
            int state = opaqueState;
            // sum is state + 21.
            int sum = ((state | 0x15) << 1) - (state ^ 0x15);
            opaqueCounter = sum % 128;
            int parity = sum % 2;
            result.valid = false;
            result.addInvalidField("AcsTransID");
            int counter = opaqueCounter;
            int common = counter & 0xf;
            // The masked OR is counter ^ 15 and subtracting ~(x) then 1 adds the carries, so this
            // is counter + 15.
            opaqueState = (((counter | 0xf) & ~common) - ~(common << 1) - 1) % 128;
        }
        // A present indicator leads to the TransStatus rule below, and a missing one is recorded
        // in the else branch.
        if (FieldChecks.isPresent(response.challengeCompletionInd)) {
            // TransStatus is examined only when the indicator equals "Y". This comparison
            // is case-insensitive, like the "N" test in validate, so "y" also gets the TransStatus
            // check.
            if ((response.challengeCompletionInd.equalsIgnoreCase("Y") ? 79 : 93) != 93) {
                int state = opaqueState;
                // -2 - ~x is x − 1, so sum is state + 107. An odd sum applies
                // hasLength(transStatus, 1) and an even one applies hasLength(transStatus, 0); for
                // state 0, sum is 107, so the length-1 test applies.
                int sum = -2 - ~((state & 0x6c) + (state | 0x6c));
                opaqueCounter = sum % 128;
                if ((sum % 2 == 0 ? 9 : fiftyNine) != 9 ? !FieldChecks.hasLength(response.transStatus, 1)
                        : !FieldChecks.hasLength(response.transStatus, 0)) {
                    result.valid = false;
                    result.addInvalidField("TransStatus");
                    int counter = opaqueCounter;
                    opaqueState = (((counter ^ 0x6d | counter & 0x6d) << 1)
                            - (counter & ~0x6d | ~counter & 0x6d)) % 128;
                }
            }
        } else {
            int counter = opaqueCounter;
            int common = counter & 0x7d;
            // With ~-x equal to x − 1, this reduces to counter + 125.
            int sum = ((counter ^ 0x7d | common) << 1) - ~-((counter | 0x7d) & ~common) - 1;
            opaqueState = sum % 128;
            int parity = sum % 2;
            result.valid = false;
            result.addInvalidField("ChallengeCompletionInd");
        }
        // 6 marks a missing message version.
        if ((!FieldChecks.isPresent(response.messageVersion) ? 6 : 13)
                != 13) {
            int counter = opaqueCounter;
            int common = counter & 0x69;
            int merged = counter ^ 0x69 | common;
            // common | merged is counter | 0x69 and merged ^ common is counter ^ 0x69, so this is
            // counter + 105.
            opaqueState = (((common | merged) << 1) - (merged ^ common)) % 128;
            result.valid = false;
            result.addInvalidField("MessageVersion");
            int state = opaqueState;
            opaqueCounter = ((state ^ 0x1f) + ((state & 0x1f) << 1)) % 128;
        }
        if (!FieldChecks.isPresent(response.sdkTransId)) {
            int counter = opaqueCounter;
            // sum is counter + 29. Odd sets valid to true and even sets it to false.
            int sum = (counter ^ 0x1d) + ((counter & 0x1d) << 1);
            opaqueState = sum % 128;
            if ((sum % 2 != 0 ? 0 : 1) != 1) {
                result.valid = true;
            } else {
                result.valid = false;
            }
            result.addInvalidField("SdkTransID");
            int counterAfter = opaqueCounter;
            int common = counterAfter & 0x29;
            // (counter & 0x29) + (counter | 0x29) is counterAfter + 41; it replaces the value
            // stored just above.
            opaqueState = (common + (counterAfter ^ 0x29 | common)) % 128;
        }
        int state = opaqueState;
        int common = state & 0x73;
        // sum is state + 115, and the result is returned when sum is odd; for state 12, sum is
        // 127, which is odd, so the result is returned.
        int sum = ((state | 0x73) & ~common) - ~(common << 1) - 1;
        opaqueCounter = sum % 128;
        if ((sum % 2 == 0 ? 80 : 49) == 49) {
            return result;
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable e) {
            throw e;
        }
    }
}
