package o

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The CMS scalar holding an app version bound (minVersion, maxVersion of a tile).
 */
public class VersionNumber {
    public companion object {
        public val type: CustomScalarType = CustomScalarType("VersionNumber", "kotlin.Any")
    }
}
