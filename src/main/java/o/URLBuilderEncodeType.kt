package o

import com.apollographql.apollo3.api.ObjectType as Observable

public class URLBuilderEncodeType {

    public companion object {

        /**
         * Only the name is given, so every other field keeps the builder's default.
         */
        public val queryObservable: Observable = Observable.Builder(
            "Query",
        ).build()
    }
}
