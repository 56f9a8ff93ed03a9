package o;

/**
 * The item type setRegion makes; no member of it is called yet.
 */
public interface setSun {
}
