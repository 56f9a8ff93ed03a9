package o;

/**
 * A product code; describe gives a readable form headed by a label.
 */
public final class ProductCode {
    private final String code;

    public ProductCode(String code) {
        this.code = code;
    }

    public String describe(String label) {
        return label + " product code: " + code;
    }
}
