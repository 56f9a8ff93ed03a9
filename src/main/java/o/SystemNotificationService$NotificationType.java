package o;

/**
 * Converts a raw int value to a float (StringVariant: thousandths to units).
 */
public interface SystemNotificationService$NotificationType {
    float convert(int value);
}
