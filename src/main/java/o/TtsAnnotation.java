package o;

/**
 * Base of the annotations that tell text-to-speech how to read a piece of text; the only kind
 * here is {@link VerbatimTtsAnnotation}.
 */
public abstract class TtsAnnotation {
    /**
     * Subclasses pass null: the argument only marks the constructor the compiled code calls.
     */
    protected TtsAnnotation(Object constructorMarker) {
    }
}
