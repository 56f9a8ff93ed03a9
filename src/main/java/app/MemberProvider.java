/*
 * Supplies a MemberHandle through getMember and declares nothing else.
 */
package app;

public interface MemberProvider {
    MemberHandle<?> getMember();
}
