/*
 * Singleton MessageInfoProvider that handles only LiteMessage subclasses, taking schema info from
 * each type's default instance.
 */
package o;

final class MessageInfoFactory implements MessageInfoProvider {

    private static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    private MessageInfoFactory() {
    }

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean isSupported(Class<?> clazz) {
        return LiteMessage.class.isAssignableFrom(clazz);
    }

    @Override
    public final MessageSchemaInfo messageInfoFor(Class<?> messageType) {
        // Checked again here, so an unsupported class fails with a clear IllegalArgumentException
        // even if isSupported was skipped.
        if (!LiteMessage.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }

        // Any failure from the lookup or buildMessageInfo is rethrown unchecked, naming the class.
        try {
            return (MessageSchemaInfo)
                    LiteMessage.defaultInstanceOf(messageType.asSubclass(LiteMessage.class))
                            .buildMessageInfo();
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }
}
