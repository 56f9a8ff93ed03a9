/*
 * Supplies a response in two parts, a head and a payload, each of which may fail with IOException.
 */
package o;

import java.io.IOException;

public interface ResponseSource {
    ResponseHead readHead() throws IOException;

    ResponsePayload readPayload() throws IOException;
}
