package o;

public class Offer implements SymbolEncoder {
    @Override
    public void encode(EncoderContext contextBlock) {
        StringBuilder sb = new StringBuilder();
        while (contextBlock.pos < contextBlock.message.length() - contextBlock.skipAtEnd) {
            contextBlock.pos++;
            int encodeChar = encodeChar(contextBlock.message.charAt(contextBlock.pos - 1), sb);
            int length = sb.length() / 3;
            int codewordCount = contextBlock.codewords.length() + (length << 1);
            contextBlock.updateSymbolInfo(codewordCount);
            int i = contextBlock.symbolInfo.dataCapacity - codewordCount;
            if (contextBlock.pos >= contextBlock.message.length() - contextBlock.skipAtEnd) {
                StringBuilder removed = new StringBuilder();
                if (sb.length() % 3 == 2 && (i < 2 || i > 2)) {
                    encodeChar = rewindAndEncode(contextBlock, sb, removed, encodeChar);
                }
                while (sb.length() % 3 == 1 && ((encodeChar <= 3 && i != 1) || encodeChar > 3)) {
                    encodeChar = rewindAndEncode(contextBlock, sb, removed, encodeChar);
                }
                break;
            } else if (sb.length() % 3 == 0 && OtpMethod.lookAhead(contextBlock.message, contextBlock.pos, getEncodingVersion()) != getEncodingVersion()) {
                contextBlock.newEncoding = 0;
                break;
            }
        }
        finishEncoding(contextBlock, sb);
    }

    // Drops the values of the last encoded char and steps back one position.
    private int rewindAndEncode(EncoderContext contextBlock, StringBuilder sb, StringBuilder removed, int writeReplacementChar) {
        int length = sb.length();
        sb.delete(length - writeReplacementChar, length);
        contextBlock.pos--;
        int encodeChar = encodeChar(contextBlock.message.charAt(contextBlock.pos), removed);
        contextBlock.symbolInfo = null;
        return encodeChar;
    }

    // Packs three buffered values into two output chars.
    static void flushTriple(EncoderContext contextBlock, StringBuilder sb) {
        int value = sb.charAt(0) * 1600 + sb.charAt(1) * 40 + sb.charAt(2) + 1;
        char[] chars = {(char) (value / 256), (char) (value % 256)};
        contextBlock.codewords.append(new String(chars));
        sb.delete(0, 3);
    }

    void finishEncoding(EncoderContext contextBlock, StringBuilder sb) {
        int length = sb.length() / 3;
        int rest = sb.length() % 3;
        int codewordCount = contextBlock.codewords.length() + (length << 1);
        contextBlock.updateSymbolInfo(codewordCount);
        int i = contextBlock.symbolInfo.dataCapacity - codewordCount;
        if (rest == 2) {
            sb.append('\0');
            while (sb.length() >= 3) {
                flushTriple(contextBlock, sb);
            }
            if (contextBlock.pos < contextBlock.message.length() - contextBlock.skipAtEnd) {
                contextBlock.codewords.append('\u00fe');
            }
        } else if (i == 1 && rest == 1) {
            while (sb.length() >= 3) {
                flushTriple(contextBlock, sb);
            }
            if (contextBlock.pos < contextBlock.message.length() - contextBlock.skipAtEnd) {
                contextBlock.codewords.append('\u00fe');
            }
            contextBlock.pos--;
        } else if (rest == 0) {
            while (sb.length() >= 3) {
                flushTriple(contextBlock, sb);
            }
            if (i > 0 || contextBlock.pos < contextBlock.message.length() - contextBlock.skipAtEnd) {
                contextBlock.codewords.append('\u00fe');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        contextBlock.newEncoding = 0;
    }

    // Appends the values for c to sb and returns how many were appended.
    int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\u0003');
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) ((c - '0') + 4));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) ((c - 'A') + 14));
            return 1;
        } else if (c < ' ') {
            sb.append('\0');
            sb.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            sb.append('\u0001');
            sb.append((char) (c - '!'));
            return 2;
        } else if (c >= ':' && c <= '@') {
            sb.append('\u0001');
            sb.append((char) ((c - ':') + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append('\u0001');
            sb.append((char) ((c - '[') + 22));
            return 2;
        } else if (c >= '`' && c <= '\u007f') {
            sb.append('\u0002');
            sb.append((char) (c - '`'));
            return 2;
        } else {
            sb.append("\u0001\u001e");
            return encodeChar((char) (c - 128), sb) + 2;
        }
    }

    public int getEncodingVersion() {
        return 1;
    }
}
