package o;

/** One of the two types CloudMessagingReceiver$IntentKeys joins; no member of it is called. */
public interface NotificationDismissListener {
}
