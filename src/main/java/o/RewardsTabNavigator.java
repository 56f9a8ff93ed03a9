package o;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.BaseBarcodeDialogFragment;

/**
 * The rewards navigator the app registers as ConfigurationReader.rewardsNavigator (the bottom
 * navigation's rewards tab, the home tiles and the barcode dialog read it): the rewards tab opens
 * the rewards account screen on its default page, the rewards card dialog is the barcode dialog.
 */
public final class RewardsTabNavigator implements RewardsNavigator {
    @Override
    public void openRewards(Context context, TransitionType transition) {
        ConfigurationReader.instance.navigator.navigate(
                RewardsBaseFragment.newInstance(RedirectConfig.getInstance().getDefaultDestination()), true, false, transition);
    }

    @Override
    public DialogFragment createRewardsCardDialog() {
        return BaseBarcodeDialogFragment.newInstance();
    }
}
