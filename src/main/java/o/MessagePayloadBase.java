package o;

/**
 * Base of the message payload companions; declares no members of its own.
 */
public interface MessagePayloadBase {
}
