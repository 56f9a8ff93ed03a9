/*
 * Marker interface that extends RetryCallback and declares no members.
 */
package o;

public interface JsonRequestBody
extends RetryCallback {
}
