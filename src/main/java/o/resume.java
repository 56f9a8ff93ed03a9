package o;

/**
 * What IconCompatParcelizer returns (Data, ArrayCreatingInputMerger) and one of the two types that
 * onAppear joins; no caller names a member of it (guess: a plain marker interface).
 */
public interface resume {
}
