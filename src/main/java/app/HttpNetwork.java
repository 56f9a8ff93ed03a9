package app;

/** Guess: the network handle the location screen's presenter is given; it calls nothing on it. */
public final class HttpNetwork {
}
