package o

/**
 * Parent of UploadWorkerContract; declares no members.
 */
interface AnalyticsUploadWorker
