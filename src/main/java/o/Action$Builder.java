/*
 * Holds two lists, sources and names, both starting as the shared PaymentResultRTMD.EMPTY_LIST.
 */
package o;

import java.util.List;

import okhttp3.OkHttpClient;

public final class Action$Builder {
    List<? extends setIncludedPackages<OkHttpClient.Builder>> sources = PaymentResultRTMD.EMPTY_LIST;
    List<String> names = PaymentResultRTMD.EMPTY_LIST;
}
