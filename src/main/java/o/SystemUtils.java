/*
 * ClientApi implementation that only forwards context and config to ConfiguredClient.
 */
package o;

import android.content.Context;

public final class SystemUtils extends ConfiguredClient implements ClientApi {
    public SystemUtils(Context context, ClientConfig config) {
        super(context, config);
    }
}
