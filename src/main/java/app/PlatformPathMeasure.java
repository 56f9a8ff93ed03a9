/*
 * Adapts an android.graphics.PathMeasure to the PathMeasurement interface, so that length queries
 * and segment extraction work on PathHandle values. Each handle passed in must be a PlatformPath,
 * because the platform measure reads from or writes into the android.graphics.Path it wraps. Any
 * other PathHandle type raises UnsupportedOperationException.
 */
package app;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PlatformPathMeasure implements PathMeasurement {

    private final PathMeasure pathMeasure;

    public PlatformPathMeasure(PathMeasure pathMeasure) {
        NullChecks.checkNotNull(pathMeasure, "");
        this.pathMeasure = pathMeasure;
    }

    @Override 
    public final float getLength() {
        return pathMeasure.getLength();
    }

    @Override 
    public final boolean getSegment(float startDistance, float stopDistance, PathHandle destination) {
        NullChecks.checkNotNull(destination, "");
        // The final true asks the platform to begin the segment with a moveTo, so the extracted
        // piece is not joined onto whatever destination already holds.
        return this.pathMeasure.getSegment(startDistance, stopDistance, toPlatformPath(destination), true);
    }

    @Override 
    public final void setPath(PathHandle path) {
        PathMeasure measure = this.pathMeasure;
        Path platformPath;
        // A null handle reaches the platform as a null Path. The false argument means the path is
        // measured open, not forced closed.
        if (path != null) {
            platformPath = toPlatformPath(path);
        } else {
            platformPath = null;
        }
        measure.setPath(platformPath, false);
    }

    // Only a PlatformPath carries an android.graphics.Path
    private static Path toPlatformPath(PathHandle path) {
        if (path instanceof PlatformPath) {
            return ((PlatformPath) path).internalPath;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
