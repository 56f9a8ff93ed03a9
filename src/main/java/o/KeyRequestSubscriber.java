package o;

import io.reactivex.SingleEmitter;

import java.lang.ref.Reference;

public final class KeyRequestSubscriber implements SingleSubscribeAction {
    private ConditionalTest conditionalTest;

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        ConditionalTest local = conditionalTest;
        // the shared reader is created on first use
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        KeyRequester keyRequester = ConfigurationReader.instance.keyRequester;
        // Checked again before hostReference is read, so a null instance is replaced instead of
        // dereferenced.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Reference hostReference = ConfigurationReader.instance.hostReference;
        // A null or cleared reference passes a null host. The callback delivers the outcome to
        // this emitter.
        keyRequester.request(hostReference != null ? (Host) hostReference.get() : null, false,
                new ConditionalTestCallback(local, singleEmitter), Boolean.FALSE);
    }

    public KeyRequestSubscriber(ConditionalTest conditionalTest) {
        this.conditionalTest = conditionalTest;
    }
}
