/*
 * Reads one JSON object's members from a stream reader and builds a WorkManager from them. Each
 * key is matched by its position in NAMES, so the case numbers must stay aligned with that list,
 * and unmatched keys are skipped. The loop only walks the current object's members, so the caller
 * must already have entered the object and must close it afterwards. Missing fields leave a null
 * name, null color keyframes, false flags and rule 1, and the integer keyframes default to a
 * single value of 100.
 */
package o;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;
import com.google.gson.stream.JsonReader;

final class ExecutorQueue {
    private static final JsonReader.NameOptions NAMES = JsonReader.NameOptions.of("nm", "c", "o", "fillEnabled", "r", "hd");

    static WorkManager parse(JsonReader lottieWebpParser, ParseContext queueWorkSpecScope) throws IOException {
        String name = null;
        AnimatedIntegerValue gradientColor = null;
        PagerTitleStrip animatableIntegerValue = null;
        int fillRule = 1;
        boolean fillEnabled = false;
        boolean hidden = false;
        while (lottieWebpParser.hasNext()) {
            switch (lottieWebpParser.selectName(NAMES)) {
                case 0:
                    name = lottieWebpParser.nextString();
                    break;
                case 1:
                    // Scale 1.0f leaves the parsed color values unchanged; when the object has no
                    // "c" key, this stays null in the result.
                    animatableIntegerValue = new PagerTitleStrip(KeyframeListParser.parse(lottieWebpParser, queueWorkSpecScope, 1.0f, ColorValueParser.INSTANCE, false));
                    break;
                case 2:
                    gradientColor = new AnimatedIntegerValue(KeyframeListParser.parse(lottieWebpParser, queueWorkSpecScope, 1.0f, IntegerValueParser.INSTANCE, false));
                    break;
                case 3:
                    fillEnabled = lottieWebpParser.nextBoolean();
                    break;
                case 4:
                    fillRule = lottieWebpParser.nextInt();
                    break;
                case 5:
                    hidden = lottieWebpParser.nextBoolean();
                    break;
                default:
                    lottieWebpParser.skipName();
                    lottieWebpParser.skipValue();
                    break;
            }
        }
        AnimatedIntegerValue gradientColorOrDefault = gradientColor == null ? new AnimatedIntegerValue(Collections.singletonList(new SerialExecutorQueue<>(Integer.valueOf(100)))) : gradientColor;
        // Only rule 1 gives WINDING; any other number, such as 2 or 0, gives EVEN_ODD.
        Path.FillType fillType = fillRule == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
        return new WorkManager(name, fillEnabled, fillType, animatableIntegerValue, gradientColorOrDefault, hidden);
    }
}
