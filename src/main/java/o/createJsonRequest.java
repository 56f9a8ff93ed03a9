package o;

/** What fetchEngagementManifest.write takes besides a fragment; nothing reads a member of it yet. */
public interface createJsonRequest {
}
