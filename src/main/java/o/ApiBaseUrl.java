package o;

import okhttp3.HttpUrl;

/**
 * The base URL a REST client is built with. When the system property api.base.url names a server on
 * this machine (the stand-in server, see README.md), https://host/path/ becomes
 * {api.base.url}/host/path/ there; otherwise the URL the code names is kept.
 */
public final class ApiBaseUrl {
    private ApiBaseUrl() {
    }

    public static String resolve(String baseUrl) {
        String local = System.getProperty("api.base.url");
        if (local == null || local.isEmpty()) {
            return baseUrl;
        }
        HttpUrl named = HttpUrl.get(baseUrl);
        return local.replaceAll("/+$", "") + "/" + named.host() + named.encodedPath();
    }
}
