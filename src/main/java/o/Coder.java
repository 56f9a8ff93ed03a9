package o;

/**
 * Base of the barcode symbology coders such as DigitCoder.
 */
public abstract class Coder {
}
