package o;

/**
 * The shared helper for supported tender types, created on first use by ResultMapper.
 */
public final class TenderTypeHelper {
    public static TenderTypeHelper instance;
}
