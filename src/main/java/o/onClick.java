package o;

/** The value fetchConversationToken sets and emits; its callers use no member of it. */
public interface onClick {
}
