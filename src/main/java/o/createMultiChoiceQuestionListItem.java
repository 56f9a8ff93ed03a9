package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/** The question screen as o.setAnswerView drives it; only the calls it makes. */
public interface createMultiChoiceQuestionListItem extends BaseView {
    void MediaBrowserCompat$ItemReceiver(boolean z);

    void MediaDescriptionCompat(boolean z);

    void RemoteActionCompatParcelizer(String str, String str2);

    void read();

    void IconCompatParcelizer(boolean z);

    void MediaBrowserCompat$MediaItem();

    void RatingCompat();

    void RatingCompat$1();

    void write(boolean z);
}
