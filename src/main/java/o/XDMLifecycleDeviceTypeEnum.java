package o;

/**
 * Parent contract of VectorVariant; it declares no member.
 */
public interface XDMLifecycleDeviceTypeEnum {
}
