/*
 * Supplies message metadata for classes derived from GeneratedMessageLite and rejects other types.
 * It takes the class's default instance and casts the result of n(3, null, null) to
 * MessageInfoSource.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoResolver {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public boolean isSupported(Class<?> messageType) {
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
    }

    @Override
    public MessageInfoSource messageInfoFor(Class<?> messageType) {
        // Unsupported types throw IllegalArgumentException naming the class.
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            String name = messageType.getName();
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            return (MessageInfoSource) GeneratedMessageLite.getDefaultInstance(
                    messageType.asSubclass(GeneratedMessageLite.class)).n(3, null, null);
        } catch (Exception e) {
            String name = messageType.getName();
            throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
        }
    }
}
