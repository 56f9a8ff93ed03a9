/*
 * Hands out one process-wide Canvas and turns images into DrawingCanvas objects backed by an
 * Android Canvas. wrap accepts only a BitmapImage and builds a Canvas that draws straight into
 * that image's bitmap. canvasOf reaches the Canvas inside an adapter that wrap made.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class CanvasHolder {
   private static final Canvas SHARED_CANVAS = new Canvas();

   public static final Canvas shared() {
      return SHARED_CANVAS;
   }

   public static final DrawingCanvas wrap(Image image) {
      NullChecks.checkParameter(image, "");
      CanvasAdapter adapter = new CanvasAdapter();
      NullChecks.checkParameter(image, "");
      if (image instanceof BitmapImage) {
         Bitmap bitmap = ((BitmapImage)image).bitmap;
         Canvas canvas = new Canvas(bitmap);
         NullChecks.checkParameter(canvas, "");
         adapter.canvas = canvas;
         return (DrawingCanvas)adapter;
      } else {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
      }
   }

   public static final Canvas canvasOf(DrawingCanvas drawingCanvas) {
      NullChecks.checkParameter(drawingCanvas, "");
      // The cast fails with ClassCastException for any DrawingCanvas that is not a CanvasAdapter.
      return ((CanvasAdapter)drawingCanvas).canvas;
   }
}
