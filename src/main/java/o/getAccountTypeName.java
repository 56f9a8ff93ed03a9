/*
 * Declares a subclass of TokenValidationRequest that adds no members.
 */
package o;

public class getAccountTypeName extends TokenValidationRequest {
}
