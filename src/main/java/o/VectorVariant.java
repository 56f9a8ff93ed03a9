/*
 * Marker interface adding no members to `XDMLifecycleDeviceTypeEnum`; implementing it only
 * inherits that contract.
 */
package o;

public interface VectorVariant extends XDMLifecycleDeviceTypeEnum {

}
