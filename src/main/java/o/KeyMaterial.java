package o;

/**
 * Marks a type that carries key material, such as KeyCarrier.
 */
public interface KeyMaterial {
}
