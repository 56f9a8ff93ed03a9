/*
 * Makes a CoordinatorLayout child follow any Snackbar layout. While one is shown, the child is
 * shifted up by the snackbar's visible height and given an equal top padding. When the snackbar
 * goes away, the padding is cleared and the offset is animated back to zero.
 */
package com.bp.mobile.bpme.commonlibrary.utils.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.view.ViewCompat;

public class MoveUpBehavior extends CoordinatorLayout.Behavior<View> {
  public MoveUpBehavior() {
  }

  public MoveUpBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    return dependency instanceof Snackbar.SnackbarLayout;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    // Math.min keeps the value at zero or below: a 48 px snackbar at translation 0 gives -48,
    // while one slid fully down by 48 gives 0.
    float translationY = Math.min(0, ViewCompat.getTranslationY(dependency) - dependency.getHeight());
    ViewCompat.animate(child).cancel();
    ViewCompat.setTranslationY(child, translationY);
    child.setPadding(0, -Math.round(translationY), 0, 0);
    return true;
  }

  @Override
  public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
    child.setPadding(0,0,0,0);
    ViewCompat.animate(child).translationY(0).start();
  }
}
