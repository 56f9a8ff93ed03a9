/*
 * Holds one string, fixed at construction and readable within the package.
 */
package o;

public final class AppStoreRatingModule {
    final String value;

    public AppStoreRatingModule(String str) {
        this.value = str;
    }
}
