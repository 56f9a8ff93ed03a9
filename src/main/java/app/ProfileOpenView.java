package app;

import com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * View contract for the profile screen.
 */
public interface ProfileOpenView extends BaseView {

    /**
     * Show loading.
     */
    void showLoading();

    /**
     * Hide loading.
     */
    void hideLoading();

    /**
     * Show error.
     *
     * @param stringResource the string resource
     */
    void showError(int stringResource);

    /**
     * Show error dialog.
     *
     * @param message the message
     * @param title   the title
     */
    void showErrorDialog(String message, String title);

    /**
     * Show no internet.
     */
    void showNoInternet();

    /**
     * Show retry.
     */
    void showRetry();

    /**
     * Show rating.
     */
    void showRating();

    /**
     * Hide rating.
     */
    void hideRating();

    /**
     * Show playback state.
     */
    void showPlaybackState();

    /**
     * Hide playback state.
     */
    void hidePlaybackState();

    /**
     * Show playback custom action.
     */
    void showPlaybackCustomAction();

    /**
     * Hide playback custom action.
     */
    void hidePlaybackCustomAction();

    /**
     * Show queue item.
     */
    void showQueueItem();

    /**
     * Hide queue item.
     */
    void hideQueueItem();

    /**
     * Show result receiver.
     */
    void showResultReceiver();

    /**
     * Hide result receiver.
     */
    void hideResultReceiver();

    /**
     * Show token.
     */
    void showToken();

    /**
     * Hide token.
     */
    void hideToken();

    /**
     * Show volume info.
     */
    void showVolumeInfo();

    /**
     * Hide volume info.
     */
    void hideVolumeInfo();

    /**
     * Show metadata.
     */
    void showMetadata();

    /**
     * Hide metadata.
     */
    void hideMetadata();

    /**
     * Show description.
     */
    void showDescription();

    /**
     * Hide description.
     */
    void hideDescription();

    /**
     * Show media item.
     */
    void showMediaItem();

    /**
     * Hide media item.
     */
    void hideMediaItem();

    /**
     * Show search result.
     */
    void showSearchResult();

    /**
     * Show binder result.
     */
    void showBinderResult();

    /**
     * Show action dialog.
     */
    void showActionDialog();

    /**
     * Show action dialog.
     *
     * @param iconResource the icon resource
     * @param title        the title
     */
    void showActionDialog(int iconResource, String title);

    /**
     * Show action dialog.
     *
     * @param genericDialogueDetails the generic dialogue details
     */
    void showActionDialog(GenericDialogueDetails genericDialogueDetails);

    /**
     * Show action dialog.
     *
     * @param inlineMediaItemId the inline media item id
     */
    void showActionDialog(String inlineMediaItemId);

    /**
     * Show action dialog.
     *
     * @param title   the title
     * @param message the message
     */
    void showActionDialog(String title, final String message);

    /**
     * Show action dialog.
     *
     * @param showMessage show message
     */
    void showActionDialog(boolean showMessage);

    /**
     * Show dialog result.
     */
    void showDialogResult();

    /**
     * Dismiss dialog.
     */
    void dismissDialog();

    /**
     * On configuration changed.
     */
    void onConfigurationChanged();

    /**
     * Refresh menu.
     */
    void refreshMenu();

    /**
     * Set read state.
     *
     * @param enableReadState the enable read state
     */
    void setReadState(boolean enableReadState);

    /**
     * Save state.
     */
    void saveState();

    /**
     * Save state.
     *
     * @param state the state
     */
    void saveState(boolean state);
}
