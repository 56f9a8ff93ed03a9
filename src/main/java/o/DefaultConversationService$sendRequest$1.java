package o;

/** The card-link request's error callback, as getAction calls it (guess: no other caller pins it). */
public interface DefaultConversationService$sendRequest$1 {
    void RemoteActionCompatParcelizer();
}
