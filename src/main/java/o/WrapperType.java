package o;

/**
 * SettingsView subtype that adds nothing; EventListener implements it.
 */
public interface WrapperType extends SettingsView {
}
