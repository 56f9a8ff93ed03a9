package o;

/**
 * Parent of AssuranceListenerAssuranceRequestContent; declares no members.
 */
public interface AssurancePluginConfigSwitcher {
}
