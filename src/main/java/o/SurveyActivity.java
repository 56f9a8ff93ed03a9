package o;

import com.bp.mobile.bpme.uk.R;

/**
 * Shows the pre-order page's title in the toolbar, with the icons the screen opens with.
 */
public final class SurveyActivity implements Runnable {
    private final PreorderFragment fragment;
    private final String title;

    public SurveyActivity(PreorderFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public void run() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader.instance.toolbar.setToolbar(title, R.drawable.ic_menu_grey, R.drawable.gradient_background);
    }
}
