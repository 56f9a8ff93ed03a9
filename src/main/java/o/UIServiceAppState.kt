package o

public class UIServiceAppState {

    public companion object {

        /**
         * One shared instance, so every reader sees the same ScalarType object.
         */
        public val stringType: ScalarType = ScalarType("String", "kotlin.String")
    }
}
