/*
 * A stateless singleton whose apply answers every call with a new call to
 * WalletRepository.PlaybackStateCompat$CustomAction().
 */
package o;

public final class ResultMapper implements logMicroSiteTrackingEvent {
    public static final ResultMapper INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    // The input value is ignored.
    @Override
    public final Object apply(final Object o) throws Exception {
        return WalletRepository.PlaybackStateCompat$CustomAction();
    }
}
