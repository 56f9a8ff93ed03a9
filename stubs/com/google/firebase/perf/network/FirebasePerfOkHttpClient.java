// Stand-in for Firebase Performance's com.google.firebase.perf.network.FirebasePerfOkHttpClient
// (firebase-perf is not served by the package registries reached here). Only the member the app
// calls: no metrics are recorded, the call is enqueued as it is.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
