/*
 * A marker interface extending the raw javax.inject.Provider, with no members of its own.
 */
package o;

public interface showSimpleDialogWithDismissOnPositiveButtonNoncancelable extends javax.inject.Provider {
}
