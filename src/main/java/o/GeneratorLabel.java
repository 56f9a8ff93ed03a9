/*
 * A named node with an optional parent. It builds its own LabelSettings from itself. Its storage
 * key is the value from the Analytics instance's MediaMetadataCompat$1 call followed by the name
 * as formatted by KeyFormatter.
 */
package o;

import android.content.Context;

import com.microsoft.appcenter.analytics.Analytics;

import java.util.HashMap;
import java.util.Map;

public final class GeneratorLabel {
    /**
     * Shared by all instances. GeneratorLabelSubscriber reads it to stamp tokens on items, and
     * while it is null no token is added.
     */
    static ViewPriority tokenProvider;
    /**
     * Starts empty for each label, keyed by string.
     */
    private final Map<String, GeneratorLabel> children = new HashMap();
    public Context context;
    public final String name;
    public final GeneratorLabel parent;
    public final LabelSettings settings;
    public LabelTransport transport;

    public GeneratorLabel(String str, GeneratorLabel analyticsTracker) {
        name = str;
        parent = analyticsTracker;
        // LabelSettings receives this instance before context and transport are assigned, so both
        // are still null at that point.
        settings = new LabelSettings(this);
    }

    public final String getStorageKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(Analytics.getInstance().MediaMetadataCompat$1());
        sb.append(KeyFormatter.format(name));
        return sb.toString();
    }
}
