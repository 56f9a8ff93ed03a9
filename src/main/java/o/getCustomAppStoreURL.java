/*
 * Adds to getShouldInheritAppTheme one accessor for a custom app store URL string.
 */
package o;

public interface getCustomAppStoreURL extends getShouldInheritAppTheme {
    String getCustomAppStoreUrl();
}
