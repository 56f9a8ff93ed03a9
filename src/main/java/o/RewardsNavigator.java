package o;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

/** Opens the rewards screens from elsewhere in the app. */
public interface RewardsNavigator {
    void openRewards(Context context, TransitionType transition);

    DialogFragment createRewardsCardDialog();
}
