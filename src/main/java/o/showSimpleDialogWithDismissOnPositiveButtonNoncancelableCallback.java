/*
 * A generic marker interface that declares no members.
 */
package o;

public interface showSimpleDialogWithDismissOnPositiveButtonNoncancelableCallback<T> {
}
