/*
 * Marker interface adding no members to `XDMLifecycleApplication`; implementing it only inherits
 * that contract.
 */
package o;

public interface VariantSerializer extends XDMLifecycleApplication {

}
