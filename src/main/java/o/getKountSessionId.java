package o;

/**
 * State of AFVersionDeclaration's character decoding: the key and the index of the character in
 * hand, handed to the looked-up methods that mix and advance it.
 */
public final class getKountSessionId {
    public int write;
    public int IconCompatParcelizer;
}
