/*
 * Adds no members beyond those it inherits from AnalyticsUploadWorker.
 */
package o;

public interface TypeMarker extends AnalyticsUploadWorker {
}
