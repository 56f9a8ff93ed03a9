/*
 * Immutable holder for three URIs, set once in the constructor and exposed as public final fields.
 */
package o;

import java.net.URI;

public final class ErrorStatus {
    public final URI first;
    public final URI second;
    public final URI third;

    public ErrorStatus(URI uri, URI uri2, URI uri3) {
        this.first = uri;
        this.second = uri2;
        this.third = uri3;
    }
}
