/*
 * Declares no methods and extends no other type.
 */
package o;

public interface IDmeVerificationResponse {
}
