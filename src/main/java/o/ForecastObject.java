/*
 * Empty interface that only extends AnalyticsUploadWorker, adding no members.
 */
package o;

public interface ForecastObject extends AnalyticsUploadWorker {
}
