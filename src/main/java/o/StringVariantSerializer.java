package o;

public final class StringVariantSerializer implements SystemInfoService$DisplayInformation {
    @Override // app.SystemInfoService$DisplayInformation
    public final SystemNotificationService$NotificationType create() {
        return new StringVariant();
    }
}
