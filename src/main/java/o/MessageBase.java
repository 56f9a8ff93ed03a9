/*
 * Non-final class with only a public no-argument constructor and no members.
 */
package o;

public class MessageBase {
    public MessageBase() {
    }
}
