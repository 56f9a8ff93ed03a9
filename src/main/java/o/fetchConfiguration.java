/*
 * Single-method callback that receives a ConversationTokenRequestData$Companion.
 */
package o;

public interface fetchConfiguration {

    void RemoteActionCompatParcelizer(ConversationTokenRequestData$Companion conversationTokenRequestData$Companion);
}
