/*
 * Static drawing and animation helpers: they build a line or cubic path, trim a path to a
 * fractional window, measure a matrix's scale, read display density and the animator duration
 * scale, scale bitmaps, classify network exceptions and save canvas layers. Scratch PathMeasure,
 * Path and float[] objects are held per thread in ThreadLocals, so repeated calls reuse them
 * without allocating and threads never share them. getScale and isDegenerate share one float
 * buffer, and each fills it fully before mapping. Every return from the four-argument applyTrim
 * and from the four-argument saveLayer decrements the shared static
 * excludeType.IconCompatParcelizer, but only while it is positive.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.provider.Settings;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class GraphicsUtils {

  /**
   * One PathMeasure per thread, reused by applyTrim so that trimming allocates no measure per
   * call.
   */
  private static final ThreadLocal<PathMeasure> MEASURE = new ThreadLocal<PathMeasure>() {
    @Override protected PathMeasure initialValue() {
      return new PathMeasure();
    }
  };
  /**
   * Per-thread path that receives the main trimmed segment; it is reset before each use.
   */
  private static final ThreadLocal<Path> PATH_SEGMENT = new ThreadLocal<Path>() {
    @Override protected Path initialValue() {
      return new Path();
    }
  };
  /**
   * Per-thread path for the wrapped-around part of a trim window, which is appended to the segment
   * path.
   */
  private static final ThreadLocal<Path> PATH_TAIL = new ThreadLocal<Path>() {
    @Override protected Path initialValue() {
      return new Path();
    }
  };
  /**
   * Four-float buffer that holds two points (x0, y0, x1, y1), which Matrix.mapPoints maps in
   * place.
   */
  private static final ThreadLocal<float[]> FLOATS = new ThreadLocal<float[]>() {
    @Override protected float[] initialValue() {
      return new float[4];
    }
  };
  /**
   * About 0.7071, so the vector (0.7071, 0.7071) has length 1 and its mapped length measures the
   * matrix's scale.
   */
  private static final float SQRT2_HALF =
      (float) (Math.sqrt(2) / 2);

  /**
   * The control points are offsets from start and from end, not absolute positions, and a cubic is
   * drawn only when both are non-null and at least one is non-zero. Example: start (0,0), end
   * (10,0), cp1 (2,5) and cp2 (-2,5) give absolute controls (2,5) and (8,5).
   */
  public static Path buildPath(PointF mStartPoint, PointF mEndPoint, PointF mControlPoint1, PointF mControlPoint2) {
    Path   path;
    path = new Path();
    path.moveTo(mStartPoint.x, mStartPoint.y);
    if (mControlPoint1 != null && mControlPoint2 != null &&
            (mControlPoint1.length() != 0 || mControlPoint2.length() != 0)) {
      path.cubicTo(mStartPoint.x + mControlPoint1.x,
              mStartPoint.y + mControlPoint1.y,
              mEndPoint.x + mControlPoint2.x,
              mEndPoint.y + mControlPoint2.y,
              mEndPoint.x,
              mEndPoint.y);
    } else {
      path.lineTo(mEndPoint.x, mEndPoint.y);
    }
    return path;
  }

  /**
   * A null argument does nothing, and checked exceptions from close are swallowed.
   * RuntimeExceptions propagate, because their catch clause comes first and rethrows them.
   */
  public static void closeQuietly(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (RuntimeException rethrown) {
      throw rethrown;
    } catch (Exception ignored) {
    }
  }


  /**
   * Maps (0,0) and (0.7071,0.7071) and returns the distance between the results, so translation
   * cancels out. Example: scaling by 2 on both axes maps the second point to (1.414,1.414), and
   * the method returns 2.
   */
  public static float getScale(Matrix matrix) {
    float[] floats = FLOATS.get();
    floats[0] = 0;
    floats[1] = 0;
    floats[2] = SQRT2_HALF;
    floats[3] = SQRT2_HALF;
    matrix.mapPoints(floats);

    float dx = floats[2] - floats[0];
    float dy = floats[3] - floats[1];
    return (float) Math.hypot(dx, dy);
  }


  /**
   * Returns true when the origin and a fixed second point map to the same x or the same y. A
   * matrix that scales x by zero, for example, sends both x values to 0.
   */
  public static boolean isDegenerate(Matrix matrix) {
    float[] floats = FLOATS.get();
    floats[0] = 0;
    floats[1] = 0;
    floats[2] = 37394.73159183673162f;
    floats[3] = 39575.234012414634f;
    matrix.mapPoints(floats);

    if (floats[0] == floats[2]) return true;
    if (floats[1] == floats[3]) return true;
    return false;
  }


  /**
   * A null or hidden trim returns at once. Otherwise start and end are divided by 100 and offset
   * by 360 before trimming. Example: 25, 75 and 90 become 0.25, 0.75 and 0.25.
   */
  public static void applyTrim(Path path, TrimPathContent trim) {
    if (trim == null || trim.isHidden()) {
      return;
    }
    applyTrim(path, ((FloatKeyframeAnimation) trim.getStart()).getValue() / 100f,
        ((FloatKeyframeAnimation) trim.getEnd()).getValue() / 100f, ((FloatKeyframeAnimation) trim.getOffset()).getValue() / 360f);
  }


  /**
   * Replaces path with the stretch between the start and end fractions of its length, shifted by
   * offset times the length and wrapped past the end. The path is measured as open.
   */
  public static void applyTrim(Path path, float start, float end, float offset) {
    PathMeasure pathMeasure = MEASURE.get();
    Path pathSegment = PATH_SEGMENT.get();
    Path pathEnd = PATH_TAIL.get();

    pathMeasure.setPath(path, false);

    float length = pathMeasure.getLength();
    // Every return decrements excludeType.IconCompatParcelizer (the trace depth) only while it is positive. This case and the
    // next leave the path unchanged.
    if (start == 1f && end == 0f) {
      // leave the open trace section
      int depth = excludeType.IconCompatParcelizer;
      if (depth > 0) {
        excludeType.IconCompatParcelizer = depth - 1;
      }
      return;
    }
    if (length < 1f || Math.abs(end - start - 1f) < 0.01) {

      int depth = excludeType.IconCompatParcelizer;
      if (depth > 0) {
        excludeType.IconCompatParcelizer = depth - 1;
      }
      return;
    }
    // Example: length 100, start 0.8, end 0.2 and offset 0.1 give 80 and 20, which are ordered to
    // 20..80 and then shifted to 30..90.
    float absoluteStart = start * length;
    float absoluteEnd = end * length;
    float startValue = Math.min(absoluteStart, absoluteEnd);
    float endValue = Math.max(absoluteStart, absoluteEnd);

    float offsetValue = offset * length;
    startValue += offsetValue;
    endValue += offsetValue;



    // Only when both ends lie at or past the length are both brought back through
    // GeometryUtils.floorDiv. A single negative end is treated on its own below.
    if (startValue >= length && endValue >= length) {
      startValue = GeometryUtils.floorDiv(startValue, length);
      endValue = GeometryUtils.floorDiv(endValue, length);
    }
    if (startValue < 0) {
      startValue = GeometryUtils.floorDiv(startValue, length);
    }
    if (endValue < 0) {
      endValue = GeometryUtils.floorDiv(endValue, length);
    }
    // An empty window clears the path entirely, unlike the early returns above.
    if (startValue == endValue) {

      path.reset();
      int depth = excludeType.IconCompatParcelizer;
      if (depth > 0) {
        excludeType.IconCompatParcelizer = depth - 1;
      }
      return;
    }
    // A window left with start at or after end wraps, so start moves one length back, goes
    // negative and is covered by the second piece below.
    if (startValue >= endValue) {
      startValue -= length;
    }

    pathSegment.reset();
    // Passing startWithMoveTo as true starts each segment with its own moveTo, so an appended
    // piece is not joined to the first piece by a line.
    pathMeasure.getSegment(startValue, endValue, pathSegment, true);
    // Overflow past the end appends 0..(end % length), and a negative start appends (start +
    // length)..length. Example: length 100 with window 90..110 appends 0..10.
    if (endValue > length) {
      pathEnd.reset();
      pathMeasure.getSegment(0, endValue % length, pathEnd, true);
      pathSegment.addPath(pathEnd);
    } else if (startValue < 0) {
      pathEnd.reset();
      pathMeasure.getSegment(startValue + length, length, pathEnd, true);
      pathSegment.addPath(pathEnd);
    }
    // path.set copies the combined result into the caller's path, so the per-thread scratch paths
    // stay private to this class.
    path.set(pathSegment);
    int depth = excludeType.IconCompatParcelizer;
    if (depth > 0) {
      excludeType.IconCompatParcelizer = depth - 1;
    }
  }

  /**
   * Reads density from Resources.getSystem(), not from any Context.
   */
  public static float getDensity() {
    return Resources.getSystem().getDisplayMetrics().density;
  }

  /**
   * Reads the Global setting on API 17 and up and the System setting before that, and uses 1.0
   * when the setting is absent.
   */
  public static float getAnimatorDurationScale(Context context) {
    float durationScale;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      durationScale = Settings.Global.getFloat(context.getContentResolver(),
          Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
    } else {
      durationScale = Settings.System.getFloat(context.getContentResolver(),
          Settings.System.ANIMATOR_DURATION_SCALE, 1.0f);
    }
    return durationScale;
  }


  /**
   * When the size already matches, the same bitmap is returned. Otherwise a filtered scaled copy
   * is returned and the input is recycled, so the caller must not use the input afterwards.
   */
  public static Bitmap scaleBitmap(Bitmap bitmap, int bounds0, int bounds1) {
    if (bitmap.getWidth() != bounds0 || bitmap.getHeight() != bounds1) {
      Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bounds0, bounds1, true);
      bitmap.recycle();
      return scaledBitmap;
    } else {
      return bitmap;
    }
  }

  /**
   * True for the listed socket, channel, interrupted I/O, protocol, SSL, unknown-host and
   * unknown-service exceptions and their subclasses, and false for other throwables.
   */
  public static boolean isNetworkException(Throwable t) {
    return t instanceof SocketException
        || t instanceof ClosedChannelException
        || t instanceof InterruptedIOException
        || t instanceof ProtocolException
        || t instanceof SSLException
        || t instanceof UnknownHostException
        || t instanceof UnknownServiceException;
  }

  public static void saveLayer(Canvas canvas, RectF rect, Paint paint) {
    saveLayer(canvas, rect, paint, Canvas.ALL_SAVE_FLAG);
  }



  /**
   * Before API 23 the flags go to the three-argument saveLayer; from API 23 the two-argument form
   * is used and flags is not passed.
   */
  public static void saveLayer(Canvas canvas, RectF rect, Paint paint, int flags) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      canvas.saveLayer(rect, paint, flags);
    } else {
      canvas.saveLayer(rect, paint);
    }
    int depth = excludeType.IconCompatParcelizer;
    if (depth > 0) {
      depth--;
      excludeType.IconCompatParcelizer = depth;
    }
  }

  public static boolean isAtLeast(int majorVersion, int minorVersion, int patchVersion) {
    if (4 < majorVersion) {
      return true;
    } else if (4 > majorVersion) {
      return false;
    }


    if (4 < minorVersion) {
      return true;
    } else if (4 > minorVersion) {
      return false;
    }


    return patchVersion >= 0;
  }

  /**
   * Starts at 17 and skips zero arguments. A non-zero first value replaces 17 with first*527, and
   * each later non-zero value multiplies the result by 31 and by itself, truncating to int.
   * Example: (1, 2, 0, 0) gives 527, then 527*31*2 = 32674.
   */
  public static int combineHash(float first, float second, float third, float fourth) {
    int result = 17;
    if (first != 0)
      result = (int) (first * 527);
    if (second != 0)
      result = (int) (result * 31 * second);
    if (third != 0)
      result = (int) (result * 31 * third);
    if (fourth != 0)
      result = (int) (result * 31 * fourth);
    return result;
  }
}
