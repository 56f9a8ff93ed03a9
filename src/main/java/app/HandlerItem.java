package app;

/**
 * The media item a TaskHandler gives; no caller uses a member of it yet.
 */
public interface HandlerItem {
}
