package o;

/**
 * The data part of a SyncBlock; SyncBlock only hands it out.
 */
public class BlockData {
}
