package o;

/**
 * The info part of a SyncBlock; SyncBlock only hands it out.
 */
public class BlockInfo {
}
