package app;

/**
 * Base view contract of the profile screens; ProfileSubmitView adds its submit state to it.
 */
public interface BaseProfileView {
}
