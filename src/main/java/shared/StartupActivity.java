package shared;

/**
 * An activity that runs while the app is still starting up, or a host that stays in front (the landing
 * and signed-in hosts): a deep link that arrives then is routed without closing it.
 */
public interface StartupActivity {
}
