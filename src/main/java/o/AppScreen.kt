package o

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS type of an app screen: its screen name and the tutorial it displays (both strings, as the
 * model com.bp.mobile.bpme.commonlibrary.api.model.AppScreen reads them).
 */
public class AppScreen {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AppScreen").build()
    }
}
