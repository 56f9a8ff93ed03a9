package app;

/** The message a MessageHandler receives; no member of it is read yet. */
public class MessageEvent {
}
