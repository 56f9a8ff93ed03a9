/*
 * Fixed set of five action constants; nothing else is declared.
 */
package o;

public enum ConversationAction {
    VERIFY,
    CONTINUE,
    NEXT,
    CANCEL,
    RESEND
}
