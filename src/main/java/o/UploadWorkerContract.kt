/*
 * Interface that only extends AnalyticsUploadWorker, adding no members of its own.
 */
package o

interface UploadWorkerContract : AnalyticsUploadWorker
