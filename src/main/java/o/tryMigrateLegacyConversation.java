package o;

/** The callback handed to UserRepository.setCallback; its callers use no member of it. */
public interface tryMigrateLegacyConversation {
}
