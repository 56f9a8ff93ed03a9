/*
 * Holds two observable strings, a primary and a secondary text, for a screen's view model.
 * setNavigator copies a banner state's title and subtitle into them, and getNavigator builds a new
 * state back from them. Label updates, passed in directly or read from AppStoreRatingHolder,
 * overwrite the texts. dispose clears the subscriptions this object tracks.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bp.mobile.bpme.cmslibrary.ui.imagebanner.ImageBannerState;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public final class AppStoreRatingInteraction extends ViewModel implements AppStoreRatingInteractionLauncher {
    private ImageBannerState navigator;
    public final BaseSchedulerProvider schedulerProvider;
    public final EngagementResult engagementResult;
    public final CompositeDisposable disposables;
    public final MutableLiveData<String> primaryText;
    public final MutableLiveData<String> secondaryText;

    @Override
    public final StoreNavigator getNavigator() {
        // A new ImageBannerState is built on every call from whatever the two LiveData hold right
        // now, so either value is null until something has been set.
        String value = primaryText.getValue();
        String value2 = secondaryText.getValue();
        return (StoreNavigator) new ImageBannerState(value, value2);
    }

    @Override
    public final void setNavigator(StoreNavigator storeNavigator) {
        // The cast throws ClassCastException for any other StoreNavigator type, while null is
        // accepted and clears both texts to null.
        ImageBannerState imageBannerState = (ImageBannerState) storeNavigator;
        this.navigator = imageBannerState;
        String str = null;
        primaryText.setValue(imageBannerState != null ? imageBannerState.title : null);
        if (imageBannerState != null) {
            str = imageBannerState.subtitle;
        }
        secondaryText.setValue(str);
    }

    public AppStoreRatingInteraction(BaseSchedulerProvider schedulerProvider, EngagementResult engagementResult) {
        this.schedulerProvider = schedulerProvider;
        this.engagementResult = engagementResult;
        this.disposables = new CompositeDisposable();
        this.primaryText = new MutableLiveData<>();
        this.secondaryText = new MutableLiveData<>();
    }

    /**
     * The primary text is always written, falling back to "" when the primary part or its text is
     * null, whereas a null secondary leaves the earlier secondary text in place. For example, an
     * update with no primary and secondary "b" gives "" and "b".
     */
    private final void updateLabels(Labels.LabelUpdate labelUpdate) {
        Labels.Primary primary = labelUpdate.primary;
        String str = primary != null ? primary.text : null;
        if (str == null) {
            str = "";
        }
        primaryText.setValue(str);
        String str2 = labelUpdate.secondary;
        if (str2 != null) {
            secondaryText.setValue(str2);
        }
    }

    @Override
    public final void dispose() {
        // clear disposes the tracked subscriptions but keeps the composite usable, so this object
        // can add new ones afterward.
        disposables.clear();
    }

    /**
     * Reads the current update from the holder singleton and applies it through the same rules as
     * a direct update.
     */
    public static void loadLabels(AppStoreRatingInteraction appStoreRatingInteraction) {
        AppStoreRatingHolder appStoreRatingHolder = AppStoreRatingHolder.INSTANCE;
        appStoreRatingInteraction.updateLabels(AppStoreRatingHolder.labelUpdate());
    }

    public static void updateLabels(AppStoreRatingInteraction appStoreRatingInteraction, Labels.LabelUpdate labelUpdate) {
        appStoreRatingInteraction.updateLabels(labelUpdate);
    }
}
