/*
 * Singleton point parser for Lottie JSON, scaling every coordinate by scale. It chooses the route
 * from the next token: an array or object goes to ColorPointParser.readPoint, and a bare number
 * starts a pair of numbers read here. Any other token throws IllegalArgumentException with the
 * token in the message.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class execute$lambda_3 implements createConcurrentQueue {
    public static final execute$lambda_3 RemoteActionCompatParcelizer = new execute$lambda_3();

    private execute$lambda_3() {
    }

    @Override
    public final Object RemoteActionCompatParcelizer(JsonReader queue, float scale) throws IOException {
        Object object;
        JsonReader.Token token = queue.peek();
        // Array and object tokens take the same path; readPoint handles both shapes.
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            object = ColorPointParser.readPoint(queue, scale);
            return object;
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            object = ColorPointParser.readPoint(queue, scale);
            return object;
        } else if (token == JsonReader.Token.NUMBER) {
            // Java evaluates the operands left to right, so x is read before y; for example, 10
            // and 20 with scale 2 give PointF(20, 40). A second value that is not a number makes
            // nextDouble fail.
            object = new PointF((float) queue.nextDouble() * scale, ((float) queue.nextDouble()) * scale);
            // Skip any remaining values of the enclosing structure.
            while (queue.hasNext()) {
                queue.skipValue();
            }
            return object;
        } else {
            // For example, a STRING token yields "Cannot convert json to point. Next token is
            // STRING".
            StringBuilder sb = new StringBuilder();
            String message = "Cannot convert json to point. Next token is ";
            throw new IllegalArgumentException(sb.append(message).append(token).toString());
        }
    }
}
