package o;

import java.util.List;

import okhttp3.Headers;

public final class HeaderConverter {
    public static final Headers toHeaders(List<Header> list) {
        ResponseValidator.validate(list, "");
        Headers.Builder builder = new Headers.Builder();
        // List order is kept, and a repeated name is appended as another header rather than
        // replacing the first.
        for (Header header : list) {
            builder.add(header.name, header.value);
        }
        return builder.build();
    }
}
