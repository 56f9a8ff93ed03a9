/*
 * Marker subtype of UploadWorkerContract that adds no members.
 */
package o;

public interface UploadListener extends UploadWorkerContract {
}
