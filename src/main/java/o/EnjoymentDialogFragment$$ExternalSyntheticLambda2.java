package o;

/** Guess: the pump-unlocked presenter (PayloadQueue) keeps it and calls nothing on it. */
public final class EnjoymentDialogFragment$$ExternalSyntheticLambda2 {
}
