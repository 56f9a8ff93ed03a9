/*
 * Supplier interface extending BaseSupplier that returns a token as a BaseReader.
 */
package o;

public interface TokenSupplier extends BaseSupplier {
    BaseReader getToken();
}
