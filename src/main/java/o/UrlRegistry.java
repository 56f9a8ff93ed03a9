/*
 * Records url strings in a static set shared by all instances. Both methods add a url only when it
 * is absent, so each url is kept once.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class UrlRegistry implements StringSink {
    private static final Set<String> urls = new HashSet<>();

    @Override
    public void ensureAdded(String url) {
        if (!urls.contains(url)) {
            urls.add(url);
        }
    }

    @Override
    public void addIfAbsent(String url) {
        if (urls.contains(url)) {
            return;
        }
        urls.add(url);
    }
}
