/*
 * Interface that only extends MessagePayloadBase and adds no members of its own.
 */
package o;

public interface MessagePayloadCompanion extends MessagePayloadBase {}
