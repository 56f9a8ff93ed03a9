/*
 * Turns conversations into encryption result handlers and sends the messages carried by encryption
 * exceptions. load builds message metadata from a conversation and hands it, with the
 * conversation's protocols and this object, to an EncryptionResultHandler. handle rebuilds the
 * message with the event's priority and sends it with the encryptor and decryptor values and the
 * transformed payload. A process-wide KeyProvider is kept in the static instance field and set at
 * most once by init.
 */
package o;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

@Keep
public class EncryptionKey implements ExceptionHandler {

    private final Encryptor encryptor;

    private final Encryptor decryptor;

    private final Sender sender;

    public final KeyFactory keyFactory;

    /**
     * Volatile, so a value that init writes inside the lock is seen fully built by threads that
     * read it without locking.
     */
    public static volatile KeyProvider instance;

    @Restricted
    EncryptionKey(final Encryptor encryptor,
                  final Encryptor decryptor,
                  final Sender sender,
                  final KeyFactory keyFactory,
                  final Initializer initializer) {
        this.encryptor = encryptor;
        this.decryptor = decryptor;
        this.sender = sender;
        this.keyFactory = keyFactory;
        // Each construction hands a new InitTask to the initializer's executor, so setup runs
        // wherever that executor runs it and may still be pending when the constructor returns.
        initializer.executor.execute(new InitTask(initializer));
    }

    public static void init(final Context context) {
        // Double-checked locking: the outer check skips the lock once the instance is set, and the
        // inner check stops a second build when two threads both pass the first check.
        if (instance == null) {
            synchronized (EncryptionKey.class) {
                if (instance == null) {
                    instance = new ConversationEncryptionKey.Builder((byte) 0)
                            .setContext(context)
                            .build();
                }
            }
        }
    }

    public final ConversationLoadException load(final ConversationFilter conversation) {
        final Set<Protocol> protocols = protocolsOf(conversation);

        final ConversationMetadataItem.Builder builder = new ConversationMetadataItem.Builder();
        final Priority priority = Priority.DEFAULT;
        Objects.requireNonNull(priority, "Null priority");
        builder.priority = priority;
        final EncryptedMessage encryptedMessage = builder
                .setName(conversation.getName())
                .setExtras(conversation.getExtras())
                .build();

        return new EncryptionResultHandler(protocols, encryptedMessage, this);
    }

    public static Set<Protocol> protocolsOf(final ConversationFilter conversation) {
        // A ConversationState gives an unmodifiable view of its own protocols; any other filter
        // gets a one-element set holding a Protocol named "proto".
        return (conversation instanceof ConversationState)
                ? Collections.unmodifiableSet(((ConversationState) conversation).getProtocols())
                : Collections.singleton(new Protocol("proto"));
    }

    @Override
    public final void handle(final EncryptionException exception, final ConversationCallback callback) {
        final EncryptedMessage encryptedMessage = exception.getEncryptedMessage().withPriority(
                exception.getEvent().getPriority());

        final Request.Builder builder = new Request.Builder();
        final HashMap<String, String> metadata = new HashMap<>();
        Objects.requireNonNull(metadata, "Null autoMetadata");
        builder.metadata = metadata;
        sender.send(encryptedMessage, builder
                .setEncryptorValue(encryptor.getValue())
                .setDecryptorValue(decryptor.getValue())
                .setName(exception.getName())
                .setPayload(new PayloadData(exception.getEncoding(), (byte[]) ((ByteTransformer) exception.getTransformer())
                        .apply(exception.getEvent().getPayload())))
                .setCode(exception.getEvent().getCode())
                .build(), callback);
    }

}
