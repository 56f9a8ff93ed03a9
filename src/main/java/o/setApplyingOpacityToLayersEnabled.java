package o;

/**
 * Base type of the views a presenter of this kind is given; it declares no members itself.
 */
public interface setApplyingOpacityToLayersEnabled {
}
