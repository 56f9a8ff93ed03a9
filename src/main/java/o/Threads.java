/*
 * Declares an object with size, frame and loop counts, a byte buffer and a bitmap that can be
 * loaded, reset and configured, plus a nested interface that supplies bitmaps and arrays and
 * receives frames.
 */
package o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface Threads {
    int getWidth();

    ByteBuffer getBuffer();

    Bitmap getBitmap();

    int getFrameCount();

    int getHeight();

    void reset();

    void load();

    int getLoopCount();

    void setConfig(Bitmap.Config config);

    public interface FrameBuffers {
        Bitmap createBitmap(int width, int height, Bitmap.Config config);

        byte[] getBytes(int size);

        int[] readPixels(int size);

        void fillPixels(int[] pixels);

        void load(byte[] bytes);

        void onFrame(Bitmap bitmap);
    }
}
