/*
 * A plain button whose default behavior annotation gives it MoveUpBehavior inside a
 * CoordinatorLayout, so it moves up above a snackbar; the constructors only pass through to the
 * parent.
 */
package com.bp.mobile.bpme.commonlibrary.utils.snackbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

@CoordinatorLayout.DefaultBehavior(MoveUpBehavior.class)
public class MoveUpButton extends AppCompatButton{
  public MoveUpButton(Context context) {
    super(context);
  }

  public MoveUpButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MoveUpButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
