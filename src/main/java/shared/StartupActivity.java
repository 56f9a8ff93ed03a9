package shared;

/**
 * An activity that runs while the app is still starting up: a deep link that arrives then is routed
 * without closing it.
 */
public interface StartupActivity {
}
