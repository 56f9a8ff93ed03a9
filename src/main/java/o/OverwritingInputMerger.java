package o;

/**
 * One of the mergers a {@link VersionedParcel$ParcelException} entry carries.
 */
public interface OverwritingInputMerger {
}
