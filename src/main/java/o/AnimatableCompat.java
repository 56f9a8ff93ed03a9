/*
 * Extends Animatable with a Callback whose start and end hooks can be used with the platform
 * Animatable2 API. getPlatformCallback wraps the Callback in one Animatable2.AnimationCallback
 * that sends each event to the Callback's own methods, which subclasses override.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public interface AnimatableCompat extends Animatable {
    public abstract class Callback {
        /**
         * This is null until getPlatformCallback is first called; after that, each call returns
         * this same adapter.
         */
        Animatable2.AnimationCallback mPlatformCallback;

        /**
         * These do nothing by default, so a subclass only overrides the events it needs.
         */
        public void onAnimationStart(Drawable drawable) {
        }

        public void onAnimationEnd(Drawable drawable) {
        }

        // Lazily creates a platform callback that forwards to this callback.
        Animatable2.AnimationCallback getPlatformCallback() {
            if (this.mPlatformCallback == null) {
                this.mPlatformCallback = new Animatable2.AnimationCallback() {
                    public void onAnimationStart(Drawable drawable) {
                        Callback.this.onAnimationStart(drawable);
                    }

                    public void onAnimationEnd(Drawable drawable) {
                        Callback.this.onAnimationEnd(drawable);
                    }
                };
            }
            return this.mPlatformCallback;
        }
    }
}
