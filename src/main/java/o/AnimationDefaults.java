package o;

/**
 * Defaults for AnimationState.
 */
public final class AnimationDefaults {
    public static final Companion Companion = new Companion();

    private AnimationDefaults() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final long defaultDuration() {
            // guess: Android's default animator duration, 300 ms.
            return 300L;
        }
    }
}
