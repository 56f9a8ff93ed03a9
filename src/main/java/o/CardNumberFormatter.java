/*
 * Formats a card number as the user types. filter vets each edit before it lands: it rejects edits
 * that would exceed the card type's digit count and inserts group spaces into typed text.
 * afterTextChanged then rebuilds the spacing over the whole text and refreshes the digits-only
 * number. The two share deletePosition, which filter sets when a space at a group boundary is
 * deleted and afterTextChanged consumes once. isLengthValid and isLuhnValid check that stored
 * number.
 */
package o;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import io.card.payment.CardType;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

public final class CardNumberFormatter implements CardNumberInputValidator {
    /**
     * Digits-only copy of the text, refreshed on each afterTextChanged; null until then when built
     * with the no-argument constructor.
     */
    private String number;
    /**
     * Group boundary whose space was just deleted; 0 means nothing is pending.
     */
    private int deletePosition;
    /**
     * Space indices within the formatted text: 4-6-5 grouping for 15-digit cards and 4-4-4-4 for
     * the rest, e.g. 16 digits become "1234 5678 9012 3456".
     */
    private static int[] groups15 = {4, 11};
    private static int[] groups16 = {4, 9, 14};

    public CardNumberFormatter() {
    }

    public CardNumberFormatter(String number) {
        this.number = number;
    }

    @Override
    public boolean isLengthValid() {
        if (TextUtils.isEmpty(this.number)) {
            return false;
        }
        CardType cardType = CardType.fromCardNumber(this.number);
        // Valid only when the digit count matches exactly what CardType reports for this number.
        return this.number.length() == cardType.numberLength();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.number = CardNumberUtils.digitsOnly(s.toString());
        CardType cardType = CardType.fromCardNumber(this.number);
        // A deleted boundary space also removes the digit before it, e.g. deleting the space at
        // index 4 of "1234 5" removes the '4' at index 3; pending is cleared first so this happens
        // once.
        int pending = deletePosition;
        if (pending > 1) {
            int from = pending - 1;
            deletePosition = 0;
            if (pending > from) {
                s.delete(from, pending);
            }
        }
        // Walks the live text, whose length changes as spaces go in and out. A space is forced at
        // each boundary index (4 and 11 for 15-digit types; 4, 9 and 14 for 14- and 16-digit
        // types) and removed elsewhere, with i-- so the character shifted into i is checked.
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (cardType.numberLength() == 15 && (i == 4 || i == 11) || ((cardType.numberLength() == 16 || cardType.numberLength() == 14) && (i == 4 || i == 9 || i == 14))) {
                if (ch != ' ') {
                    s.insert(i, " ");
                }
            } else if (ch == ' ') {
                s.delete(i, i + 1);
                i--;
            }
        }
    }

    @Override
    public boolean isLuhnValid() {
        if (!isLengthValid()) {
            return false;
        }
        String str = this.number;
        // Row 0 counts a digit as itself; row 1 holds its doubled value with the two digits
        // summed, e.g. 7 doubles to 14, giving 5.
        int[][] weights = {new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, new int[]{0, 2, 4, 6, 8, 1, 3, 5, 7, 9}};
        int position = 0;
        int sum = 0;
        CharacterIterator characterIterator = new StringCharacterIterator(str);
        // Digits are read right to left, so the check digit at position 0 takes row 0 and every
        // second digit after it takes row 1; once past the start, previous() returns 65535, which
        // is CharacterIterator.DONE.
        char last = characterIterator.last();
        while (true) {
            if (last == 65535) {
                break;
            } else if (!Character.isDigit(last)) {
                // Any non-digit makes position negative, which fails the check below.
                position = -1;
                break;
            } else {
                sum += weights[position & 1][last - '0'];
                last = characterIterator.previous();
                position++;
            }
        }
        boolean valid = false;
        if (position >= 0 && sum % 10 == 0) {
            valid = true;
        }
        return valid;
    }

    @Override
    public String getNumber() {
        return this.number;
    }

    @Override
    public CharSequence filter(CharSequence newSeq, int newSeqBeginIndex, int newSeqEndIndex, Spanned oldSeq, int oldBeginIndex, int oldEndIndex) {
        // Applies the edit to a copy of the old text to see the digits that would result.
        String digits = CardNumberUtils.digitsOnly(new SpannableStringBuilder(oldSeq).replace(oldBeginIndex, oldEndIndex, newSeq, newSeqBeginIndex, newSeqEndIndex).toString());
        int numberLength = CardType.fromCardNumber(digits).numberLength();
        // Returning an empty string drops the inserted text, so no edit can push the digits past
        // the card type's length.
        if (digits.length() > numberLength) {
            return "";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(newSeq);
        int[] spacers = numberLength == 15 ? groups15 : groups16;
        int replacedLength = oldEndIndex - oldBeginIndex;
        for (int i = 0; i < spacers.length; i++) {
            int spacer = spacers[i];
            // A pure deletion starting on a boundary space is recorded for afterTextChanged.
            if (newSeq.length() == 0 && oldBeginIndex == spacer && oldSeq.charAt(oldBeginIndex) == ' ') {
                deletePosition = spacer;
            }
            // When the inserted text reaches a boundary, a space goes into it at the matching
            // offset and the end index grows so later boundaries line up; e.g. typing "5" after
            // "1234" gives offset 0 and returns " 5", making "1234 5".
            if (oldBeginIndex - replacedLength <= spacer && (oldBeginIndex + newSeqEndIndex) - replacedLength >= spacer) {
                int offset = spacer - oldBeginIndex;
                if (offset == newSeqEndIndex || (offset >= 0 && offset < newSeqEndIndex && spannableStringBuilder.charAt(offset) != ' ')) {
                    spannableStringBuilder.insert(offset, " ");
                    newSeqEndIndex++;
                }
            }
        }
        return spannableStringBuilder;
    }
}
