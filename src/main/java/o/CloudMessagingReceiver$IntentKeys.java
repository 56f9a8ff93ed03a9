/*
 * Combines BroadcastExecutor and NotificationDismissListener into one type with no members of its
 * own.
 */
package o;

public abstract interface CloudMessagingReceiver$IntentKeys extends BroadcastExecutor, NotificationDismissListener
{
}
