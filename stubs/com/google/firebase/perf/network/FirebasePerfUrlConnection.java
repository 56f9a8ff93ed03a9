// Stand-in for Firebase Performance's com.google.firebase.perf.network.FirebasePerfUrlConnection
// (firebase-perf is not served by the package registries reached here). Only the member the app
// calls: no metrics are recorded, the connection is handed back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
