/*
 * Marker interface that adds no members to AssurancePluginConfigSwitcher.
 */
package o;

public interface AssuranceListenerAssuranceRequestContent extends AssurancePluginConfigSwitcher {
}
