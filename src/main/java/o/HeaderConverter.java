/*
 * Copies a list of Apollo HTTP headers into an OkHttp Headers object, keeping their order.
 */
package o;

import java.util.List;

import com.apollographql.apollo3.api.http.HttpHeader;

import okhttp3.Headers;

public final class HeaderConverter {
    public static final Headers toHeaders(List<HttpHeader> list) {
        NullChecks.checkNotNullParameter(list, "");
        Headers.Builder builder = new Headers.Builder();
        // add keeps repeated names as separate entries instead of replacing them; an empty list
        // yields empty Headers.
        for (HttpHeader header : list) {
            builder.add(header.getName(), header.getValue());
        }
        return builder.build();
    }
}
