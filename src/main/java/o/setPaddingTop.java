/*
 * Interface with one method that returns an int.
 */
package o;

public interface setPaddingTop {
    int write();
}
