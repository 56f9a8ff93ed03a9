/*
 * Lets a view act as a nested-scrolling child by relaying scroll and fling events to the ancestor
 * that agreed to cooperate. startNestedScroll walks up the parent chain and records the first
 * ancestor that accepts: touchParent for type 0, nonTouchParent for type 1. The dispatch methods
 * forward deltas to that recorded parent and report how far the view moved in its window.
 * stopNestedScroll notifies the parent and clears it. Dispatch does nothing until a start for the
 * same type has succeeded, and only while enabled is true.
 */
package o;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewParentCompat;

public class ChildScrollHelper {
   /**
    * Checked by startNestedScroll and each dispatch method, but not by hasNestedScrollingParent or
    * stopNestedScroll, so a scroll already started can still be stopped after disabling.
    */
   public boolean enabled;
   /**
    * A lazily allocated two-int scratch array that receives the parent's consumed amounts when a
    * caller passes null for consumed; it is reused across calls.
    */
   private int[] offsetInWindow;
   /**
    * Set by startNestedScroll and cleared by stopNestedScroll, the parent accepted for type 1, as
    * touchParent is for type 0.
    */
   private ViewParent nonTouchParent;
   public ViewParent touchParent;
   public final View view;

   public ChildScrollHelper(View view) {
      this.view = view;
   }

   public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
      if (this.enabled) {
         ViewParent parent = this.touchParent;
         if (parent != null) {
            return ViewParentCompat.onNestedFling(parent, this.view, velocityX, velocityY, consumed);
         }
      }

      return false;
   }

   /**
    * Returns true only when the parent consumed part of dx or dy; any type other than 0 or 1 finds
    * no parent and returns false.
    */
   public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offset, int type) {
      boolean enabled = this.enabled;
      if (enabled) {
         ViewParent parent;
         if (type != 0) {
            if (type == 1) {
               parent = this.nonTouchParent;
            } else {
               parent = null;
            }
         } else {
            parent = this.touchParent;
         }

         if (parent == null) {
            return false;
         }

         if (dx == 0 && dy == 0) {
            if (offset != null) {
               offset[0] = 0;
               offset[1] = 0;
            }
         } else {
            int startX = 0;
            int startY = 0;
            if (offset != null) {
               this.view.getLocationInWindow(offset);
               startX = offset[0];
               startY = offset[1];
            }

            // The target is zeroed before the call, including a caller-supplied array, so
            // afterwards it holds only what this parent consumed.
            int[] target = consumed;
            if (consumed == null) {
               if (this.offsetInWindow == null) {
                  this.offsetInWindow = new int[2];
               }

               target = this.offsetInWindow;
            }

            target[0] = 0;
            target[1] = 0;
            ViewParentCompat.onNestedPreScroll(parent, this.view, dx, dy, target, type);
            // Offset becomes the window movement caused by the parent: a view at y=100 before and
            // y=80 after gives offset[1] = -20.
            if (offset != null) {
               this.view.getLocationInWindow(offset);
               offset[0] -= startX;
               offset[1] -= startY;
            }

            if (target[0] != 0 || target[1] != 0) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Unlike the pre-scroll, returns true whenever a parent exists and any of the four deltas is
    * nonzero, whatever the parent did; a caller-supplied consumed array is passed on without being
    * zeroed.
    */
   public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offset, int type, int[] consumed) {
      if (this.enabled) {
         ViewParent parent;
         if (type != 0) {
            if (type == 1) {
               parent = this.nonTouchParent;
            } else {
               parent = null;
            }
         } else {
            parent = this.touchParent;
         }

         if (parent == null) {
            return false;
         }

         if (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0) {
            if (offset != null) {
               offset[0] = 0;
               offset[1] = 0;
            }
         } else {
            int startX = 0;
            int startY = 0;
            if (offset != null) {
               this.view.getLocationInWindow(offset);
               startX = offset[0];
               startY = offset[1];
            }

            final int[] target;
            if (consumed == null) {
               if (this.offsetInWindow == null) {
                  this.offsetInWindow = new int[2];
               }

               target = this.offsetInWindow;
               target[0] = 0;
               target[1] = 0;
            } else {
               target = consumed;
            }

            ViewParentCompat.onNestedScroll(parent, this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, target);
            if (offset != null) {
               this.view.getLocationInWindow(offset);
               offset[0] -= startX;
               offset[1] -= startY;
            }

            return true;
         }
      }

      return false;
   }

   public final boolean hasNestedScrollingParent(int type) {
      boolean hasParent = false;
      ViewParent parent = null;
      if (type != 0) {
         if (type == 1) {
            parent = this.nonTouchParent;
         }
      } else {
         parent = this.touchParent;
      }

      if (parent != null) {
         hasParent = true;
      }

      return hasParent;
   }

   /**
    * An already recorded parent for this type returns true at once. child tracks the direct child
    * of the ancestor being asked, so each ancestor learns which of its children leads to this
    * view. A type other than 0 or 1 can be accepted but is never recorded.
    */
   public final boolean startNestedScroll(int axes, int type) {
      if (this.hasNestedScrollingParent(type)) {
         return true;
      } else if (this.enabled) {
         ViewParent parent = this.view.getParent();
         View child = this.view;

         for (; parent != null; parent = parent.getParent()) {
            if (ViewParentCompat.onStartNestedScroll(parent, child, this.view, axes, type)) {
               if (type == 0) {
                  this.touchParent = parent;
               } else {
                  if (type == 1) {
                     this.nonTouchParent = parent;
                  }
               }

               ViewParentCompat.onNestedScrollAccepted(parent, child, this.view, axes, type);
               return true;
            }

            if (parent instanceof View) {
               child = (View)parent;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   /**
    * The recorded parent is cleared only after it is notified, so the next start walks the
    * hierarchy again.
    */
   public final void stopNestedScroll(int type) {
      ViewParent parent;
      if (type != 0) {
         if (type != 1) {
            parent = null;
         } else {
            parent = this.nonTouchParent;
         }
      } else {
         parent = this.touchParent;
      }

      if (parent != null) {
         ViewParentCompat.onStopNestedScroll(parent, this.view, type);
         if (type != 0) {
            if (type == 1) {
               this.nonTouchParent = null;
            }
         } else {
            this.touchParent = null;
         }
      }
   }
}
