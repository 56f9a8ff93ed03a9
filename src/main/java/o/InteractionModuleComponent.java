/*
 * View binding for a dialog-style layout on a ConstraintLayout. The layout holds a confirm button,
 * an image close button, an underlined link text, an image with a shimmer view, and title and body
 * texts. Callers reach each view through the public final fields, and getRoot hands back the
 * ConstraintLayout as the binding's root. The five guidelines are stored privately with no
 * accessor, so code outside this class can only touch the public views.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bp.mobile.bpme.commonlibrary.ui.widget.UnderlineTextView;
import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout;

public final class InteractionModuleComponent implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton confirmButton;
    public final AppCompatImageButton closeButton;
    /**
     * Unlike the public views these are not final, but they are assigned only in the constructor.
     */
    private Guideline guideline1;
    private Guideline guideline2;
    private Guideline guideline3;
    private Guideline guideline4;
    private Guideline guideline5;
    public final UnderlineTextView hyperlink;
    public final AppCompatImageView imageView;
    /**
     * Bound from the first AppCompatTextView argument, while title comes from the last argument,
     * after the shimmer layout.
     */
    public final AppCompatTextView body;
    public final ShimmerFrameLayout shimmer;
    public final AppCompatTextView title;

    /**
     * Arguments are matched by position only, in the order of the views' ids (ContentfulDialogFragment):
     * the message text comes before the title. The two text views and the five guidelines share
     * types, so swapping them still compiles but binds the wrong views.
     */
    public InteractionModuleComponent(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatImageButton appCompatImageButton, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, UnderlineTextView underlineTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.confirmButton = appCompatButton;
        this.closeButton = appCompatImageButton;
        this.guideline1 = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.hyperlink = underlineTextView;
        this.imageView = appCompatImageView;
        this.body = appCompatTextView;
        this.shimmer = shimmerFrameLayout;
        this.title = appCompatTextView2;
    }

    /**
     * Returns the same ConstraintLayout that callers can also read directly as rootView.
     */
    @Override // o.RootViewProvider
    public final View getRoot() {
        return this.rootView;
    }
}
