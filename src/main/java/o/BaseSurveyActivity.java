package o;

import com.launchdarkly.sdk.android.FeatureFlagChangeListener;

/**
 * Checks the pre-order screen's downtime again when the "enable-pre-order-downtime" flag changes.
 */
public final class BaseSurveyActivity implements FeatureFlagChangeListener {
    private final PreorderFragment fragment;

    public BaseSurveyActivity(PreorderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFeatureFlagChange(String flagKey) {
        fragment.downtimeMonitor.checkDowntime();
    }
}
