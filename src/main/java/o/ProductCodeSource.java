package o;

/**
 * Supplies a product code, and says whether it is only a fallback.
 */
public interface ProductCodeSource {
    ProductCode getProductCode();

    boolean isFallback();
}
