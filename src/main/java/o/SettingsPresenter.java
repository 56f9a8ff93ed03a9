package o;

/**
 * Presenter of the settings screens: the screen hands its action button click over to it.
 */
public interface SettingsPresenter {
    void handleAction();
}
