/*
 * Reads the fields of a Lottie merge-paths JSON object into a MergePaths: name from "nm", mode
 * from the integer "mm", and hidden flag from "hd". It neither opens nor closes the object, so the
 * caller must already be inside it and must close it afterwards. Absent keys leave name and mode
 * null and hd false.
 */
package o;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

final class execute$lambda_4 {
    /**
     * Built once and reused; selectName returns each key's position in this list.
     */
    private static final JsonReader.Options MediaBrowserCompat$CustomActionResultReceiver = JsonReader.Options.of("nm", "mm", "hd");

    static MergePaths write(JsonReader queue) throws IOException {
        boolean hd = false;
        String name = null;
        MergePaths.MergePathsMode kind = null;
        while (queue.hasNext()) {
            // The index refers to the keys "nm", "mm" and "hd"; anything else is skipped.
            switch (queue.selectName(MediaBrowserCompat$CustomActionResultReceiver)) {
                case 0:
                    name = queue.nextString();
                    break;
                case 1:
                    kind = MergePaths.MergePathsMode.forId(queue.nextInt());
                    break;
                case 2:
                    hd = queue.nextBoolean();
                    break;
                default:
                    queue.skipName();
                    queue.skipValue();
                    break;
            }
        }
        // An empty object gives MergePaths(null, null, false).
        return new MergePaths(name, kind, hd);
    }
}
