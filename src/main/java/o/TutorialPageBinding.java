/*
 * Holds the already-inflated views of a tutorial page, so that callers reach them through fields
 * instead of looking them up. The four shimmer layouts sit beside the image and the three texts.
 * The constructor only stores what it is given, and getRoot returns the root ConstraintLayout that
 * was passed in.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout;

/**
 * View binding of a tutorial page (TutorialPageFragment): the shimmer placeholders, the image and
 * the three texts.
 */
public final class TutorialPageBinding implements androidx.viewbinding.ViewBinding {
    /**
     * This field is private, unlike the others; callers read it through getRoot, which the
     * ViewBinding interface requires.
     */
    private final ConstraintLayout rootView;
    public final ShimmerFrameLayout noteShimmer;
    public final ShimmerFrameLayout shimmer;
    public final ShimmerFrameLayout textShimmer;
    public final ShimmerFrameLayout titleShimmer;
    public final ImageView tutorialImage;
    public final TextView tutorialPageDescription;
    public final TextView tutorialPageNote;
    public final TextView tutorialPageTitle;

    /**
     * No argument is checked here: whatever is passed, null included, is stored as it is.
     */
    public TutorialPageBinding(ConstraintLayout rootView, ShimmerFrameLayout noteShimmer, ShimmerFrameLayout shimmer,
            ShimmerFrameLayout textShimmer, ShimmerFrameLayout titleShimmer, ImageView tutorialImage,
            TextView tutorialPageDescription, TextView tutorialPageNote, TextView tutorialPageTitle) {
        this.rootView = rootView;
        this.noteShimmer = noteShimmer;
        this.shimmer = shimmer;
        this.textShimmer = textShimmer;
        this.titleShimmer = titleShimmer;
        this.tutorialImage = tutorialImage;
        this.tutorialPageDescription = tutorialPageDescription;
        this.tutorialPageNote = tutorialPageNote;
        this.tutorialPageTitle = tutorialPageTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
