package o;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.BaseBarcodeDialogFragment;

/**
 * The rewards navigator the app registers as ConfigurationReader.rewardsNavigator (the bottom
 * navigation's rewards tab, the home tiles and the barcode dialog read it): the rewards tab opens
 * the rewards account screen on its default page, the rewards card dialog is the barcode dialog.
 * It is also the rewards links' ConfigurationReader.payloadSender (o.DeepLinkDestination).
 */
public final class RewardsTabNavigator implements RewardsNavigator, DeepLinkSender {
    @Override
    public void openRewards(Context context, TransitionType transition) {
        ConfigurationReader.instance.navigator.navigate(
                RewardsBaseFragment.newInstance(RedirectConfig.getInstance().getDefaultDestination()), true, false, transition);
    }

    @Override
    public DialogFragment createRewardsCardDialog() {
        return BaseBarcodeDialogFragment.newInstance();
    }

    /** The loyalty link: the rewards tab's screen. */
    @Override
    public void open(Context context, TransitionType transition) {
        openRewards(context, transition);
    }

    /** The rewards-cards link: the More menu's rewards cards screen. */
    @Override
    public void send(Context context) {
        ConfigurationReader.instance.rewardsFeature.openRewardsCards();
    }

    /** The link-reward-card link: the card link screen, as the linked cards screen opens it. */
    @Override
    public void reset() {
        ConfigurationReader.instance.navigator.navigate(CardLinkFragment.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
    }

    // What a rewards link does while the user has no loyalty number (or its promotion is off): the code names no screen, so none opens.
    @Override
    public void setEnabled(boolean enabled) {
    }

    /** The rewards-barcode link's screen: the rewards card dialog. */
    @Override
    public Fragment currentFragment() {
        return createRewardsCardDialog();
    }
}
