/*
 * Reads one JSON object's members into a WorkManagerInitializer holding a name, an index, shape
 * keyframes and a hidden flag. Keys are matched by their position in names, and the value of any
 * other key is skipped. Absent keys leave null, 0, null and false.
 */
package o;

import java.io.IOException;
import com.google.gson.stream.JsonReader;

final class ExecutorQueueCompanion {
    private static JsonReader.NameOptions names = JsonReader.NameOptions.of("nm", "ind", "ks", "hd");

    static WorkManagerInitializer parse(JsonReader lottieWebpParser, ParseContext queueWorkSpecScope) throws IOException {
        String name = null;
        int index = 0;
        boolean hidden = false;
        AnimatedShapeValue animatableTransform = null;
        while (lottieWebpParser.hasNext()) {
            switch (lottieWebpParser.selectName(names)) {
                case 0:
                    name = lottieWebpParser.nextString();
                    break;
                case 1:
                    index = lottieWebpParser.nextInt();
                    break;
                case 2:
                    // Unlike the plain fields, the shape keyframes are scaled by
                    // GraphicsUtils.displayScale() while they are parsed.
                    animatableTransform = new AnimatedShapeValue(KeyframeListParser.parse(lottieWebpParser, queueWorkSpecScope, GraphicsUtils.displayScale(), ShapeValueParser.INSTANCE, false));
                    break;
                case 3:
                    hidden = lottieWebpParser.nextBoolean();
                    break;
                default:
                    lottieWebpParser.skipValue();
                    break;
            }
        }
        return new WorkManagerInitializer(name, index, animatableTransform, hidden);
    }
}
