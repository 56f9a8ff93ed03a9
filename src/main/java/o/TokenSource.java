/*
 * A Sender that can also be reset and handed string tokens.
 */
package o;

public interface TokenSource extends Sender {
    void reset();
    
    void accept(String token);
}
