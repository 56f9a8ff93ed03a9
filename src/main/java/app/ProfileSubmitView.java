package app;

/**
 * View contract for submitting the profile.
 */
public interface ProfileSubmitView extends BaseProfileView {

    /**
     * Show submit state.
     */
    void showSubmitState();
}
