// Stand-in for the ForgeRock Android SDK's FRListener (the SDK is not served): the result of an
// asynchronous SDK call.
package org.forgerock.android.auth;

public interface FRListener<T> {
    void onSuccess(T result);

    void onException(Exception e);
}
