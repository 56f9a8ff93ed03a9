package o;

/**
 * Declares no members beyond those of setClientMetadataId.
 */
public final class MagnesInternalClient extends setClientMetadataId {
}
