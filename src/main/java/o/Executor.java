/*
 * Reads one object from a TokenReader into a Worker. Each field is looked up by a short tag. Line
 * cap and line join arrive as 1-based enum positions. The "d" array is split into dash/gap values
 * and an offset, and a default opacity is filled in when none is given. Sets hasPatternEntries on
 * the shared ParseContext whenever a dash or gap entry is seen.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class Executor {
    /**
     * The position of each tag here is the switch case it selects: "nm" gives 0 and so on up to
     * "d", which gives 8. Reordering the tags changes which field is filled.
     */
    private static final TokenReader.NameSet FIELD_TAGS = TokenReader.NameSet.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
    /**
     * "n" (index 0) holds an entry's type and "v" (index 1) holds its value.
     */
    private static final TokenReader.NameSet ITEM_TAGS = TokenReader.NameSet.of("n", "v");

    /**
     * The reader must already be inside the object, because this loop only reads names until
     * hasNext() is false and never opens or closes the object itself.
     */
    static Worker parseWorker(TokenReader reader, ParseContext context) throws IOException {
        List<NumberValue> dashes = new ArrayList<>();
        // A field that is absent keeps its default: miterLimit 0, hidden false, and null for the
        // other values apart from opacity.
        float miterLimit = 0.0f;
        String name = null;
        NumberValue offset = null;
        PagerTitleStrip color = null;
        NumberValue width = null;
        Worker.LineCap lineCap = null;
        Worker.LineJoin lineJoin = null;
        boolean hidden = false;
        IntegerValue opacity = null;
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_TAGS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = new PagerTitleStrip(ValueListParser.parse(reader, context, 1.0f, ColorValueParser.INSTANCE, false));
                    break;
                case 2:
                    width = NumberValueParser.read(reader, context);
                    break;
                case 3:
                    opacity = new IntegerValue(ValueListParser.parse(reader, context, 1.0f, IntegerValueParser.INSTANCE, false));
                    break;
                case 4:
                    // The stored value is 1-based, so 1 maps to the first constant; a value of 0,
                    // or one above the constant count, throws ArrayIndexOutOfBoundsException.
                    lineCap = Worker.LineCap.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    lineJoin = Worker.LineJoin.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                case 8:
                    // Each element is an object {"n": type, "v": value}. Unknown keys inside it
                    // are skipped.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        NumberValue value = null;
                        String type = null;
                        while (reader.hasNext()) {
                            int index = reader.selectName(ITEM_TAGS);
                            if (index != 0) {
                                if (index != 1) {
                                    reader.skipName();
                                    reader.skipValue();
                                } else {
                                    value = NumberValueParser.read(reader, context);
                                }
                            } else {
                                type = reader.nextString();
                            }
                        }
                        reader.endObject();
                        // A one-character string hashes to its char code ('d' is 100, 'g' is 103,
                        // 'o' is 111), and equals() confirms the match. An entry with no "n"
                        // leaves type null, so this line throws NullPointerException.
                        int hashCode = type.hashCode();
                        int i = -1;
                        if (hashCode != 100) {
                            if (hashCode != 103) {
                                if (hashCode == 111 && type.equals("o")) {
                                    i = 2;
                                }
                            } else if (type.equals("g")) {
                                i = 1;
                            }
                        } else if (type.equals("d")) {
                            i = 0;
                        }
                        // "d" and "g" entries are both added to dashes in the order they appear.
                        // "o" replaces offset, so the last one wins. Any other type is dropped.
                        if (i == 0 || i == 1) {
                            context.hasPatternEntries = true;
                            dashes.add(value);
                        } else if (i == 2) {
                            offset = value;
                        }
                    }
                    reader.endArray();
                    // a single entry is repeated so the list always holds a pair
                    if (dashes.size() == 1) {
                        // For example, a single "d" entry of 4 gives dashes [4, 4], while an array
                        // with zero, two or three entries is kept as read.
                        dashes.add(dashes.get(0));
                        break;
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // With no "o" field, opacity becomes a one-element list holding a SerialExecutorQueue of
        // 100.
        if (opacity == null) {
            opacity = new IntegerValue(Collections.singletonList(new SerialExecutorQueue<>(100)));
        }
        return new Worker(name, offset, dashes, color, opacity, width, lineCap, lineJoin, miterLimit, hidden);
    }
}
