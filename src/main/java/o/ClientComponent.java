package o;

/**
 * One of the two component types ApiPathProvider joins; nothing calls a member of it yet.
 */
public interface ClientComponent {
}
