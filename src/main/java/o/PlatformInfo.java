/*
 * Declares an abstract value pairing an AndroidClientInfo with a Platform constant, and a builder
 * whose two setters supply both values before build.
 */
package o;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

public abstract class PlatformInfo {
    public abstract AndroidClientInfo conversation();

    public abstract Platform platform();

    public enum Platform {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);

        /**
         * Each constant keeps the integer passed to its constructor.
         */
        private final int code;

        Platform(int i) {
            this.code = i;
        }
    }

    public static abstract class Builder {
        public abstract PlatformInfo build();

        public abstract Builder conversation(AndroidClientInfo legacyConversation);

        public abstract Builder platform(Platform platform);
    }
}
