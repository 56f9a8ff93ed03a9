package o;

/**
 * Parent contract of getCustomAppStoreURL; it declares no member of its own.
 */
public interface getShouldInheritAppTheme {
}
