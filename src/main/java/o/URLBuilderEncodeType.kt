/*
 * Builds the root "Query" GraphQL object type, which declares no interfaces.
 */
package o

import com.apollographql.apollo3.api.ObjectType

public class URLBuilderEncodeType {

    public companion object {

        public val queryObservable: ObjectType = ObjectType.Builder(
            "Query",
        ).build()
    }
}
