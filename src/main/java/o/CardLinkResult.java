package o;

/** A card link request's result, as CardLinkCallback.read gets it. */
public interface CardLinkResult {
}
