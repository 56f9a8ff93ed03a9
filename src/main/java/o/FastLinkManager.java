package o;

import android.content.Context;

/**
 * Links a newly added payment card to the fast-link program (ConfigurationReader.fastLinkManager);
 * the wallet tells it whether the card it found was linked now or had been linked before.
 */
public interface FastLinkManager {
    void onLinked(Context context, String accountUri);

    void onAlreadyLinked(Context context, String accountUri);
}
