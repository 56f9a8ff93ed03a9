/*
 * Wraps a fixed product code as a source that never reports itself as a fallback, and describes
 * the code labelled "New" when debug flags are on.
 */
package o;

public final class ProductCodeHolder implements ProductCodeSource {
    final ProductCode productCode;

    public ProductCodeHolder(ProductCode productCode) {
        this.productCode = productCode;
    }

    @Override // o.ProductCodeSource
    public final ProductCode getProductCode() {
        return this.productCode;
    }

    @Override
    public final String toString() {
        if (DebugFlags.getEnabled()) {
            return this.productCode.describe("New");
        }
        // With debugging off, the code is left out and Object's default class name and hash string
        // is returned.
        return super.toString();
    }

    @Override // o.ProductCodeSource
    public final boolean isFallback() {
        return false;
    }
}
