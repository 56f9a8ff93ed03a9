/*
 * Scans scalar tokens on top of sdk.BaseReader: numbers with an optional fraction and exponent,
 * and quoted strings. Each read records a start position and advances with next and skipUntil. It
 * then hands the covered span to resetTo or markRange, which subclasses implement over their own
 * storage. A malformed token raises setAddStatesFromChildren with the offending position, or, when
 * strict is set, comes back as raw text.
 */
package o;

import java.io.IOException;

abstract class AbstractValueReader extends sdk.BaseReader {
    /**
     * Where a quoted string began; it is the error position reported when no closing quote is
     * found.
     */
    protected int startPosition;

    public AbstractValueReader(int bufferSize) {
        super(bufferSize);
    }

    /**
     * Captures the span from the current position up to the next delimiter and hands both ends to
     * resetTo.
     */
    @Override
    protected final void readUntil(boolean[] delimiters) throws IOException {
        int startIndex = position;
        skipUntil(delimiters);
        resetTo(startIndex, position);
    }

    // Reads a numeric token; an unexpected trailing character turns it into plain text.
    @Override
    protected final Object readValue(boolean[] delimiters) throws com.cardinalcommerce.a.setAddStatesFromChildren, IOException {
        // start is kept so that every exit, clean or malformed, can report the whole token span to
        // resetTo.
        int start = position;
        next();
        skipWhitespace();

        // A '.' is consumed first, then an optional exponent marker is checked; a token with
        // neither falls through to the plain-number check at the end.
        if (current == '.' || current == 'E' || current == 'e') {
            if (current == '.') {
                next();
                skipWhitespace();
            }
            if (current == 'E' || current == 'e') {
                // The marker is appended as 'E' whichever case was read, followed by its sign or
                // first digit.
                scanner.append('E');
                next();
                if (current == '+' || current == '-' || (current >= '0' && current <= '9')) {
                    scanner.append(current);
                    next();
                    skipWhitespace();
                    nextChar();
                    if (current < '\0' || current >= '~' || delimiters[current] || current == '\u001a') {
                        resetTo(start, position);
                        return text();
                    }
                    // Any other trailing character makes the token malformed: input up to the next
                    // delimiter is swallowed, then an error is raised unless strict is set.
                    skipUntil(delimiters);
                    resetTo(start, position);
                    if (!strict) {
                        throw new com.cardinalcommerce.a.setAddStatesFromChildren(position, 1, text);
                    }
                    return text;
                }
                skipUntil(delimiters);
                resetTo(start, position);
                if (!strict) {
                    throw new com.cardinalcommerce.a.setAddStatesFromChildren(position, 1, text);
                }
                // An exponent marker with no sign or digit after it also drains the remaining
                // input through skipRest while the stream is not closed.
                if (!closed) {
                    skipRest();
                }
                return text;
            }
            nextChar();
            if (current < '\0' || current >= '~' || delimiters[current] || current == '\u001a') {
                resetTo(start, position);
                return text();
            }
            skipUntil(delimiters);
            resetTo(start, position);
            if (!strict) {
                throw new com.cardinalcommerce.a.setAddStatesFromChildren(position, 1, text);
            }
            return text;
        }

        nextChar();
        if (current < '\0' || current >= '~' || delimiters[current] || current == '\u001a') {
            resetTo(start, position);
            // Only the plain case converts through toValue; the fraction and exponent paths return
            // text() unconverted.
            return toValue(text);
        }
        skipUntil(delimiters);
        resetTo(start, position);
        if (!strict) {
            throw new com.cardinalcommerce.a.setAddStatesFromChildren(position, 1, text);
        }
        return text;
    }

    // Reads a quoted string starting at the current quote character.
    @Override
    protected final void readString() throws com.cardinalcommerce.a.setAddStatesFromChildren, IOException {
        // Single quotes are accepted only when lenient is set. Otherwise they raise an error, or,
        // with strict set, the token is read as unquoted text up to escapeStops.
        if (!lenient && current == '\'') {
            if (!strict) {
                throw new com.cardinalcommerce.a.setAddStatesFromChildren(position, 0, current);
            }
            boolean[] delimiters = escapeStops;
            int startIndex = position;
            skipUntil(delimiters);
            resetTo(startIndex, position);
            return;
        }
        // The closing quote must match the opening character, so a double-quoted string may
        // contain single quotes and the reverse.
        int endIndex = indexOfChar(current, position + 1);
        if (endIndex == -1) {
            throw new com.cardinalcommerce.a.setAddStatesFromChildren(startPosition, 3, null);
        }
        markRange(position + 1, endIndex);
        // A backslash means escapes need decoding, so this direct path is abandoned: scanner.mark
        // is cleared and fail takes over.
        if (text.indexOf('\\') != -1) {
            scanner.mark = -1;
            fail();
            return;
        }
        flushBuffer();
        // Moving onto the closing quote and then calling next leaves the reader on the character
        // after the string.
        position = endIndex;
        next();
    }

    protected abstract void markRange(int index, int end);

    /**
     * Must return -1 when the character is absent, which readString reports as an unterminated
     * string.
     */
    protected abstract int indexOfChar(char ch, int fromIndex);

    /**
     * Receives the start and end positions of the token just scanned.
     */
    protected abstract void resetTo(int position, int index);

}
