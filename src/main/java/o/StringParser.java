/*
 * Runs the BaseParser reading logic over a String: parse stores the text and its length and calls
 * readValue, which drives the scan through the hooks below, each reading directly from the stored
 * string. Moving past the last character sets current to char 26 as an end marker.
 */
package o;

public final class StringParser extends BaseParser {
    private String input;

    public StringParser(int i) {
        super(i);
    }

    /**
     * Every hook reads input, so parse must run before any of them; a null str throws
     * NullPointerException at str.length().
     */
    public final <T> T parse(String str, ValueAdapter<T> adapter)
            throws com.cardinalcommerce.a.setAddStatesFromChildren {
        this.input = str;
        this.length = str.length();
        return readValue(adapter);
    }

    @Override
    protected final void extract(int start, int end) {
        this.extracted = this.input.substring(start, end);
    }

    @Override
    protected final void extractTrimmed(int start, int end) {
        // Both loops stop while one character remains, so an all-whitespace range of length 3
        // trims to its last character rather than to an empty string.
        while (start < end - 1 && Character.isWhitespace(this.input.charAt(start))) {
            start++;
        }
        while (end - 1 > start && Character.isWhitespace(this.input.charAt(end - 1))) {
            end--;
        }
        this.extracted = this.input.substring(start, end);
    }

    @Override
    protected final int indexOf(char c, int from) {
        return this.input.indexOf(c, from);
    }

    @Override
    protected final void next() {
        int i = this.position + 1;
        this.position = i;
        if (i >= this.length) {
            this.current = (char) 26;
        } else {
            this.current = this.input.charAt(i);
        }
    }

    @Override
    protected final void advance() {
        // Behaves exactly like next(), including setting char 26 at the end.
        int i = this.position + 1;
        this.position = i;
        if (i >= this.length) {
            this.current = (char) 26;
        } else {
            this.current = this.input.charAt(i);
        }
    }

    @Override
    protected final void nextOrThrow()
            throws com.cardinalcommerce.a.setAddStatesFromChildren {
        int i = this.position + 1;
        this.position = i;
        if (i >= this.length) {
            this.current = (char) 26;
            // The error records position - 1, the last index reached before the end, with code 3
            // and message "EOF", while position itself stays past the end.
            throw new com.cardinalcommerce.a.setAddStatesFromChildren(this.position - 1, 3, "EOF");
        }
        this.current = this.input.charAt(i);
    }
}
