/*
 * Reads colours and points from a JSON stream and scales every point coordinate by a caller-given
 * factor. readPoints walks an array of arrays and hands each inner array to readPoint. readPoint
 * accepts three layouts: bare numbers inside an array the caller has already opened, a
 * self-contained array, or an object with x and y keys. readFloat reads a single number, or the
 * first element of an array, for the object layout.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class ColorPointParser {
    /**
     * Pre-built name options for the object layout: index 0 is "x" and index 1 is "y".
     */
    private static final JsonReader.Options xyNames = JsonReader.Options.of("x", "y");

    /**
     * Reads at least three components as fractions from 0 to 1 and scales each by 255, truncating.
     * For example 0.5 becomes 127. Any further elements, such as a fourth value, are skipped, and
     * alpha is always 255.
     */
    static int readColor(JsonReader reader) throws IOException {
        reader.beginArray();
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, (int) (red * 255.0d), (int) (green * 255.0d), (int) (blue * 255.0d));
    }

    static List<PointF> readPoints(JsonReader reader, float f) throws IOException {
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        // readPoints opens each inner array itself, so readPoint sees a NUMBER token and takes its
        // bare-number branch.
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            arrayList.add(readPoint(reader, f));
            reader.endArray();
        }
        reader.endArray();
        return arrayList;
    }

    static PointF readPoint(JsonReader reader, float f) throws IOException {
        switch (reader.peek()) {
            // This branch leaves the enclosing array open and only skips to its end, so the caller
            // must call endArray.
            case NUMBER: {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * f, y * f);
            }
            // Unlike the NUMBER branch, this branch opens and closes the array itself, skipping
            // any elements after the second.
            case BEGIN_ARRAY: {
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.peek() != JsonReader.Token.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * f, y * f);
            }
            case BEGIN_OBJECT: {
                reader.beginObject();
                // A missing x or y key leaves that coordinate at 0 before scaling.
                float f2 = 0.0f;
                float f3 = 0.0f;
                while (reader.hasNext()) {
                    int nameIndex = reader.selectName(xyNames);
                    if (nameIndex == 0) {
                        f2 = readFloat(reader);
                    } else if (nameIndex != 1) {
                        reader.skipName();
                        reader.skipValue();
                    } else {
                        f3 = readFloat(reader);
                    }
                }
                reader.endObject();
                return new PointF(f2 * f, f3 * f);
            }
            default: {
                StringBuilder sb = new StringBuilder();
                sb.append("Unknown point starts with ");
                sb.append(reader.peek());
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }

    static float readFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.NUMBER) {
            return (float) reader.nextDouble();
        }
        // For an array, only the first element is used and the rest are skipped.
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Unknown value for token of type ");
        sb.append(token);
        throw new IllegalArgumentException(sb.toString());
    }
}
