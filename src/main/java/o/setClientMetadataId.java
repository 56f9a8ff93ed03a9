package o;

/**
 * Parent of MagnesInternalClient; its one subclass uses no member of it.
 */
public abstract class setClientMetadataId {
}
