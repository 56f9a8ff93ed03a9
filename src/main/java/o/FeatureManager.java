package o;

/** The feature manager the station finder reads as ConfigurationReader.featureManager (nothing registers one). */
public interface FeatureManager {
    void resume();

    void refresh();

    boolean isActive();
}
