package o;

/** What SessionCallback.onPromotion and show are handed; their callers use no member of it. */
public interface CrossPromotionHelper {
}
