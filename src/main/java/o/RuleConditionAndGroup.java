/*
 * Single shared touch listener. Its onTouch result, which tells Android whether the touch is
 * consumed, comes from RemoteDownloader$1.access$3300 applied to the event.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class RuleConditionAndGroup implements View.OnTouchListener {
   public static final RuleConditionAndGroup INSTANCE = new RuleConditionAndGroup();

   private RuleConditionAndGroup() {
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return RemoteDownloader$1.access$3300(event);
   }
}
