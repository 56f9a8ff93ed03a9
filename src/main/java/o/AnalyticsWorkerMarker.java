/*
 * Adds no members of its own and exists only as a distinct subtype of AnalyticsUploadWorker.
 */
package o;

public interface AnalyticsWorkerMarker extends AnalyticsUploadWorker {
}
