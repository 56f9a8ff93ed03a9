/*
 * Holds three fixed base URIs as shared constants that other code in the package can refer to.
 */
package o;

import java.net.URI;

abstract class ClientUris {
    static final URI STREAM_URI = URI.create("https://clientstream.launchdarkly.com");
    static final URI CLIENT_URI = URI.create("https://clientsdk.launchdarkly.com");
    static final URI MOBILE_URI = URI.create("https://mobile.launchdarkly.com");
}
