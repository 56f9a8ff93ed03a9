package app;

/**
 * The kind of client in a BaseClientInfo.
 */
public class ClientType {
}
