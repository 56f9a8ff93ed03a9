package app;

/** The card verification data kept between screens. */
public final class CachedCardData {
    public static CachedCardData instance;
    public Object verificationPayload;
    public Object verificationResult;
    public Object loadedCard;
}
