package o;

import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Base of a fetcher for one asset path (AFVersionDeclaration opens it as a stream): it holds the
 * asset manager and the path; the subclass opens the asset, names the type it yields and closes
 * it.
 */
public abstract class AFInAppEventType {
    private final AssetManager assetManager;
    private final String assetPath;

    public AFInAppEventType(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    protected abstract Object write(AssetManager assetManager, String path) throws IOException;

    public abstract Class<?> IconCompatParcelizer();

    protected abstract void read(Object data) throws IOException;
}
