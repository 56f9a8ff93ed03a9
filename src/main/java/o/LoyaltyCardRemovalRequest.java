/*
 * Holds the byte text to encode plus static tables for five character modes: each character's code
 * in each mode, encoded mode-switch entries, and single-character shift codes. The static
 * initializer fills these tables once, before any method runs. advanceForPair expands each current
 * candidate into several successors for one step. removeDominated then prunes them, so only
 * candidates that no other candidate can reach survive.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class LoyaltyCardRemovalRequest {
    final byte[] text;
    static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};
    // Encoded code and bit length for switching from one mode (row) to another (column)
    static final int[][] MODE_TRANSITIONS = {
            new int[]{0, 327708, 327710, 327709, 656318},
            new int[]{590318, 0, 327710, 327709, 656318},
            new int[]{262158, 590300, 0, 590301, 932798},
            new int[]{327709, 327708, 656318, 0, 327710},
            new int[]{327711, 656380, 656382, 656381, 0}};
    // Code of each character within each mode, 0 where the mode cannot encode it
    static final int[][] CHAR_CODES = new int[5][256];
    // Single-character shift codes between modes, -1 where no shift exists
    static final int[][] SHIFT_CODES;

    static {
        CHAR_CODES[0][32] = 1;
        // Letters take the codes after space, e.g. 'C' (67) gets (67 - 65) + 2 = 4 and 'Z' gets
        // 27; the lowercase and digit rows follow the same pattern.
        for (int j = 65; j <= 90; j++) {
            CHAR_CODES[0][j] = (j - 65) + 2;
        }
        CHAR_CODES[1][32] = 1;
        for (int j = 97; j <= 122; j++) {
            CHAR_CODES[1][j] = (j - 97) + 2;
        }
        CHAR_CODES[2][32] = 1;
        for (int j = 48; j <= 57; j++) {
            CHAR_CODES[2][j] = (j - 48) + 2;
        }
        CHAR_CODES[2][44] = 12;
        CHAR_CODES[2][46] = 13;
        int[] mixedTable = {0, 32, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31, 64, 92, 94, 95, 96, 124, 126, 127};
        // Each listed character gets its table index as its code, e.g. the second entry, 32, gets
        // 1.
        for (int j = 0; j < 28; j++) {
            CHAR_CODES[3][mixedTable[j]] = j;
        }
        int[] punctTable = {0, 13, 0, 0, 0, 0, 33, 39, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 58, 59, 60, 61, 62, 63, 91, 93, 123, 125};
        for (int ps = 0; ps < 31; ps++) {
            // Zero entries assign nothing; the first character set, 13, gets code 1 and 33 gets 6.
            if (punctTable[ps] > 0) {
                CHAR_CODES[4][punctTable[ps]] = ps;
            }
        }
        SHIFT_CODES = new int[6][6];
        for (int i = 0; i < SHIFT_CODES.length; i++) {
            // Every pair starts at -1, so only the pairs set below report a shift.
            Arrays.fill(SHIFT_CODES[i], -1);
        }
        SHIFT_CODES[0][4] = 0;
        SHIFT_CODES[1][4] = 0;
        SHIFT_CODES[1][0] = 28;
        SHIFT_CODES[3][4] = 0;
        SHIFT_CODES[2][4] = 0;
        SHIFT_CODES[2][0] = 15;
    }

    public LoyaltyCardRemovalRequest(byte[] text) {
        this.text = text;
    }

    /**
     * Each candidate is flushed with i and yields a pushCode(4, i2) successor, plus a pushCopy(4,
     * i2) one unless its kind is already 4. When i2 is 3 or 4 it adds a two-step pushCode(2, ...)
     * successor: 13 then 1 for i2 = 3, and 12 then 1 for i2 = 4. When position is positive it adds
     * pushDistance at i and then i + 1, built from the unflushed candidate.
     */
    static Collection<getLoyaltyCardProvisionedResponse> advanceForPair(Iterable<getLoyaltyCardProvisionedResponse> currentInputs, int i, int i2) {
        Collection<getLoyaltyCardProvisionedResponse> result = new LinkedList<>();
        for (getLoyaltyCardProvisionedResponse input : currentInputs) {
            getLoyaltyCardProvisionedResponse mergeVariableInput = input.flush(i);
            result.add(mergeVariableInput.pushCode(4, i2));
            if (input.kind != 4) {
                result.add(mergeVariableInput.pushCopy(4, i2));
            }
            if (i2 == 3 || i2 == 4) {
                result.add(mergeVariableInput.pushCode(2, 16 - i2).pushCode(2, 1));
            }
            if (input.position > 0) {
                result.add(input.pushDistance(i).pushDistance(i + 1));
            }
        }
        return removeDominated(result);
    }

    // Keeps only the inputs that no other input is at least as good as
    static Collection<getLoyaltyCardProvisionedResponse> removeDominated(Iterable<getLoyaltyCardProvisionedResponse> currentInputs) {
        // Each new candidate is dropped if a kept entry can reach it, and any kept entries it can
        // reach are removed as the scan goes. When two can reach each other the earlier one stays,
        // because the kept entry is tested first. Empty input gives an empty list.
        List<getLoyaltyCardProvisionedResponse> result = new LinkedList<>();
        for (getLoyaltyCardProvisionedResponse input : currentInputs) {
            boolean isNew = true;
            Iterator<getLoyaltyCardProvisionedResponse> resultIterator = result.iterator();
            while (resultIterator.hasNext()) {
                getLoyaltyCardProvisionedResponse resultInput = resultIterator.next();
                if (resultInput.canReach(input)) {
                    isNew = false;
                    break;
                } else if (input.canReach(resultInput)) {
                    resultIterator.remove();
                }
            }
            if (isNew) {
                result.add(input);
            }
        }
        return result;
    }
}
