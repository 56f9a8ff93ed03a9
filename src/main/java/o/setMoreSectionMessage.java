package o;

/**
 * The item getDeviceID makes; no member of it is called yet.
 */
public class setMoreSectionMessage implements setSun {
}
