/*
 * Persists OkHttp cookies through a SingleSignOnManager that stores them as serialized strings,
 * optionally keeping the decoded set in memory for a set interval. loadForRequest decodes the
 * store only when no cached set is present, prunes unreadable or expired entries, then filters by
 * expiry and URL. saveFromResponse merges a response's cookies into the stored ones and writes the
 * whole set back. Both methods lock on the jar, and every write to the store is followed by
 * CookieNotifier.notifyChanged().
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class SecureCookieJar implements CookieJar {
    private final CookieSerializer serializer;
    private final long cacheIntervalMillis;
    private SingleSignOnManager singleSignOnManager;
    /**
     * Null until a set is cached; loadForRequest takes null as the signal to read the store.
     */
    AtomicReference<Set<Cookie>> cachedCookies;

    /**
     * One static single-thread scheduler, shared by every jar, runs the cache-clearing tasks.
     */
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    @Override
    public final List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> list;
        synchronized (this) {
            Set<Cookie> cookies = this.cachedCookies.get();
            // Without a cached set the stored strings are decoded, and pruning works on a copy so
            // the collection being read is not changed while iterating.
            if (cookies == null) {
                cookies = new HashSet<>();
                final Collection<String> storedCookies = this.singleSignOnManager.getStoredCookies();
                if (!storedCookies.isEmpty()) {
                    final Set<String> set = new HashSet<>(storedCookies);
                    final Iterator<String> iterator = set.iterator();
                    while (iterator.hasNext()) {
                        final Cookie cookie = this.serializer.deserialize(iterator.next());
                        if (cookie != null && cookie.expiresAt() >= System.currentTimeMillis()) {
                            cookies.add(cookie);
                        } else {
                            // Drop cookies that can't be read or have expired
                            iterator.remove();
                        }
                    }
                    // A size change means entries were dropped (or the stored collection held
                    // duplicates), so the pruned strings are saved back; for example three stored
                    // cookies with one expired leave two, which are cached and written. With no
                    // change nothing is cached, and the next call decodes the store again.
                    if (storedCookies.size() != set.size()) {
                        this.cacheCookies(cookies);
                        this.singleSignOnManager.saveCookies(set);
                        CookieNotifier.notifyChanged();
                    }
                }
            }
            list = new ArrayList<>();
            for (Cookie cookie : cookies) {
                // Expiry is checked again because a cached set can hold cookies that expired after
                // it was cached.
                if (cookie.expiresAt() >= System.currentTimeMillis() && cookie.matches(url)) {
                    list.add(cookie);
                }
            }
        }
        return list;
    }

    @Override
    public final void saveFromResponse(HttpUrl url, final List<Cookie> collection) {
        synchronized (this) {
            // The merge starts from the store rather than the cache, so a cached set never hides
            // stored cookies here.
            final HashSet<Cookie> set2 = new HashSet<Cookie>();
            final Iterator<String> iterator = this.singleSignOnManager.getStoredCookies().iterator();
            while (iterator.hasNext()) {
                final Cookie deserialize = this.serializer.deserialize(iterator.next());
                if (deserialize != null) {
                    // Keep a stored cookie only if the response doesn't replace it
                    boolean replaced = false;
                    for (Cookie cookie : collection) {
                        // Name, domain and path together identify a cookie; a response cookie with
                        // the same three replaces the stored one.
                        if (cookie.name().equals(deserialize.name()) && cookie.domain().equals(deserialize.domain())
                                && cookie.path().equals(deserialize.path())) {
                            replaced = true;
                            break;
                        }
                    }
                    if (!replaced) {
                        set2.add(deserialize);
                    }
                }
            }
            final Iterator<Cookie> iterator3 = collection.iterator();
            while (iterator3.hasNext()) {
                final Cookie cookie2 = iterator3.next();
                // An expired response cookie is not added but has already knocked out its stored
                // match, so it deletes that cookie; stored cookies get no expiry check in this
                // method.
                if (cookie2.expiresAt() >= System.currentTimeMillis()) {
                    set2.add(cookie2);
                }
            }
            this.cacheCookies(set2);
            final Set<String> serialized = new HashSet<String>();
            final Iterator<Cookie> iterator4 = set2.iterator();
            while (iterator4.hasNext()) {
                serialized.add(CookieSerializer.serialize(iterator4.next()));
            }
            // The merged set replaces all stored strings rather than being appended to them.
            this.singleSignOnManager.saveCookies(serialized);
            CookieNotifier.notifyChanged();
        }
    }

    private void cacheCookies(final Set<Cookie> set) {
        // A zero interval, the default when none is given, turns caching off so every load reads
        // the store; otherwise each call schedules a new ClearCacheTask after the interval.
        if (this.cacheIntervalMillis > 0L) {
            this.cachedCookies.set(set);
            executor.schedule(new ClearCacheTask(this), this.cacheIntervalMillis, TimeUnit.MILLISECONDS);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public SecureCookieJar(final Context context, SingleSignOnManager instance, final Long n) {
        this.serializer = new CookieSerializer();
        // A null manager falls back to the one from ConfigManager's singleton, and a null interval
        // becomes 0.
        if (instance == null) {
            instance = ConfigManager.getInstance().getSingleSignOnManager();
        }
        this.singleSignOnManager = instance;
        this.cacheIntervalMillis = ((n != null) ? n : 0L);
        this.cachedCookies = new AtomicReference<Set<Cookie>>();
    }

    /**
     * Holds the same three inputs the constructor takes; toString lists them.
     */
    public static final class Builder
    {
        Context context;
        SingleSignOnManager singleSignOnManager;
        Long cacheIntervalMillis;

        Builder() {
        }

        @Override
        public final String toString() {
            return "SecureCookieJar.SecureCookieJarBuilder(context=" + this.context + ", singleSignOnManager=" + this.singleSignOnManager + ", cacheIntervalMillis=" + this.cacheIntervalMillis + ")";
        }
    }
}
