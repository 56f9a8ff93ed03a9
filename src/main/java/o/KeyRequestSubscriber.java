/*
 * Serves as the subscribe step of a Single by asking the KeyRequester held by the shared
 * ConfigurationReader to make a request. The request gets an Activity taken from the reader's host
 * reference, false, Boolean.FALSE, and a ConditionalTest$1 built from the stored ConditionalTest
 * and the emitter. The emitter is not signalled here, so that callback decides the Single's
 * outcome.
 */
package o;

import android.app.Activity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.lang.ref.Reference;

public final class KeyRequestSubscriber implements SingleOnSubscribe {
    private ConditionalTest conditionalTest;

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        ConditionalTest local = conditionalTest;
        // the shared reader is created on first use
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        KeyRequester keyRequester = ConfigurationReader.instance.keyRequester;
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Reference hostReference = ConfigurationReader.instance.hostReference;
        // The Activity is null both when no host reference is set and when the reference has been
        // cleared.
        keyRequester.request(hostReference != null ? (Activity) hostReference.get() : null, false,
                new ConditionalTest$1(local, singleEmitter), Boolean.FALSE);
    }

    public KeyRequestSubscriber(ConditionalTest conditionalTest) {
        this.conditionalTest = conditionalTest;
    }
}
