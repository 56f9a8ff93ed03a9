/*
 * A view binding for a tutorial screen that holds its root ConstraintLayout, close button,
 * tutorial layout and four guidelines. getRoot hands back the ConstraintLayout. Only the three
 * public views can be reached from outside.
 */
package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bp.mobile.bpme.cmslibrary.ui.tutorial.TutorialLayout;

public final class TutorialBinding implements androidx.viewbinding.ViewBinding {
    private Guideline guidelineBottom;
    private Guideline guidelineEnd;
    private Guideline guidelineStart;
    private Guideline guidelineTop;
    public final AppCompatImageButton closeButton;
    public final ConstraintLayout rootLayout;
    public final TutorialLayout tutorialLayout;

    /**
     * The four guidelines come in the order top, start, end, bottom, so callers must pass them in
     * exactly that order.
     */
    public TutorialBinding(ConstraintLayout constraintLayout, AppCompatImageButton appCompatImageButton, TutorialLayout tutorialLayout, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4) {
        this.rootLayout = constraintLayout;
        this.closeButton = appCompatImageButton;
        this.tutorialLayout = tutorialLayout;
        this.guidelineTop = guideline;
        this.guidelineStart = guideline2;
        this.guidelineEnd = guideline3;
        this.guidelineBottom = guideline4;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
