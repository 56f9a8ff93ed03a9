/*
 * Static helpers that join a package value taken from AnalyticsDatabase with a name wrapped in
 * reportCrash to build BPSecureTextInputEditText identifiers, plus a map inverter. Most builders
 * differ only in which AnalyticsDatabase package they use; suffixedId and uPrefixedId first build
 * the name by joining strings. Every name is wrapped with the flag false. The static initializer
 * creates an AnalyticsClient for "java.lang" and a child for "annotation" when the class loads.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RequestFactory {
    static {
        AnalyticsClient analyticsClient = new AnalyticsClient("java.lang");
        // The child is built from the parent's qualifiedName plus the parent itself; a new
        // expression is never null, so the check always passes and the line only runs the
        // constructors.
        Intrinsics.checkNotNullExpressionValue(new AnalyticsClient(analyticsClient.qualifiedName.child(new reportCrash("annotation", false)), analyticsClient), "");
    }

    public static final BPSecureTextInputEditText mainPackageId(String str) {
        AnalyticsDatabase analyticsDatabase = AnalyticsDatabase.INSTANCE;
        return new BPSecureTextInputEditText(AnalyticsDatabase.mainPackage(), new reportCrash(str, false));
    }

    public static final BPSecureTextInputEditText basePackageId(String str) {
        AnalyticsDatabase analyticsDatabase = AnalyticsDatabase.INSTANCE;
        return new BPSecureTextInputEditText(AnalyticsDatabase.basePackage(), new reportCrash(str, false));
    }

    public static final BPSecureTextInputEditText auxiliaryPackageId(String str) {
        AnalyticsDatabase analyticsDatabase = AnalyticsDatabase.INSTANCE;
        return new BPSecureTextInputEditText(AnalyticsDatabase.auxiliaryPackage(), new reportCrash(str, false));
    }

    public static final BPSecureTextInputEditText internalPackageId(String str) {
        AnalyticsDatabase analyticsDatabase = AnalyticsDatabase.INSTANCE;
        return new BPSecureTextInputEditText(AnalyticsDatabase.internalPackage(), new reportCrash(str, false));
    }

    public static final BPSecureTextInputEditText suffixedId(reportCrash name) {
        AnalyticsDatabase analyticsDatabase = AnalyticsDatabase.INSTANCE;
        // The result's package comes from suffixClass, not from the name passed in.
        AnalyticsClient packageName = AnalyticsDatabase.suffixClass().packageName;
        if (packageName == null) {
            BPSecureTextInputEditText.reportNull(5);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(name.asString());
        AnalyticsDatabase analyticsDatabase2 = AnalyticsDatabase.INSTANCE;
        // The suffix class's short name is appended to the given name; for example, "Foo" and a
        // short name "Bar" give "FooBar".
        sb.append(AnalyticsDatabase.suffixClass().shortName().asString());
        String obj = sb.toString();
        if (obj == null) {
            reportCrash.reportNull(5);
        }
        return new BPSecureTextInputEditText(packageName, new reportCrash(obj, false));
    }

    public static final BPSecureTextInputEditText extensionPackageId(String str) {
        AnalyticsDatabase analyticsDatabase = AnalyticsDatabase.INSTANCE;
        return new BPSecureTextInputEditText(AnalyticsDatabase.extensionPackage(), new reportCrash(str, false));
    }

    public static final BPSecureTextInputEditText supportPackageId(String str) {
        AnalyticsDatabase analyticsDatabase = AnalyticsDatabase.INSTANCE;
        return new BPSecureTextInputEditText(AnalyticsDatabase.supportPackage(), new reportCrash(str, false));
    }

    // Returns a new map with the keys and values of the given map swapped.
    public static final Map invertMap(Map map) {
        Iterable<Map.Entry> iterable = (Iterable) map.entrySet();
        Intrinsics.checkNotNull(iterable, "");
        // The entry-set size goes through RTMDResponse.mapCapacity, and the result is raised to at
        // least 16; because entrySet is always a Collection, the fallback of 10 is not used.
        int capacity = RTMDResponse.mapCapacity(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : iterable) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Pair pair = new Pair(value, key);
            // Duplicate values collapse to one key, and the entry iterated last wins: {a=1, b=1}
            // iterated a then b gives {1=b}, so the result can be smaller than the input.
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return linkedHashMap;
    }

    /**
     * Prefixes the id's short name with 'U' and places it in the base package regardless of the
     * id's own package; for example, short name "Int" gives "UInt".
     */
    public static final BPSecureTextInputEditText uPrefixedId(BPSecureTextInputEditText id) {
        AnalyticsDatabase analyticsDatabase = AnalyticsDatabase.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append('U');
        sb.append(id.shortName().asString());
        String obj = sb.toString();
        if (obj == null) {
            reportCrash.reportNull(5);
        }
        return new BPSecureTextInputEditText(AnalyticsDatabase.basePackage(), new reportCrash(obj, false));
    }
}
