/*
 * Extends onException and TokenSupplier with a ClassModifier accessor, three boolean queries and
 * an overriding getTokensForAuthCodeSingle$lambda_6 accessor.
 */
package o;

public interface SessionStateProvider extends onException, TokenSupplier {
    ClassModifier MediaBrowserCompat$SearchResultReceiver();

    boolean MediaSessionCompat$QueueItem$1();

    @Override
    getTokensForAuthCodeSingle$lambda_6 MediaSessionCompat$ResultReceiverWrapper();

    boolean MediaSessionCompat$ResultReceiverWrapper$1();

    boolean MediaSessionCompat$Token();
}
