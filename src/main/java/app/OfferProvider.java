package app;

/** Picks offers from a store (LatestOfferSelector). */
public interface OfferProvider {
    Object selectLatest();
}
