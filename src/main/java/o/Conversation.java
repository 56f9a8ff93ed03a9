package o;

/** Guess: the item a conversation row's dialog acts on (SaveClickListener); no caller reads a member of it. */
public interface Conversation {
}
