package o;

/**
 * The wallet's card settings (ConfigurationReader.cardSettings): whether loaded cards are checked
 * for missing billing details that the user must update.
 */
public interface CardSettings {
    boolean isUpdateCheckEnabled();
}
