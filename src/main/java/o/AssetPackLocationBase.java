package o;

/** The asset pack location AssetPackLocation implements: its storage method and paths. */
public abstract class AssetPackLocationBase {
    public abstract int storageMethod();

    public abstract String path();

    public abstract String assetsPath();
}
