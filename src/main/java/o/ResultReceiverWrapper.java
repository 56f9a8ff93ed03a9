package o;

/** What ConfigurationReader.resultReceiverWrapper does for MessageManager: queue the next message-centre item. */
public interface ResultReceiverWrapper {
    void queueItem();
}
