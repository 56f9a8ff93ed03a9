/*
 * Package-private BaseParser subclass that adds only a public no-argument constructor.
 */
package o;

class ResponseParser
extends BaseParser {
    public ResponseParser() {
    }
}
