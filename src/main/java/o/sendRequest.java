package o;

/** What fetchEngagementManifest.read takes besides a fragment; nothing reads a member of it yet. */
public interface sendRequest {
}
