/*
 * Declares no members or state; it serves only as a type.
 */
package o;

public class IntentSenderCallbacks {
}
