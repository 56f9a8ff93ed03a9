/*
 * A ConfigurationSource adding nothing; ConfigurationContext.callbackLoader turns it into a
 * loader.
 */
package o;

public interface ConfigurationLoaderCallback extends ConfigurationSource {
}
