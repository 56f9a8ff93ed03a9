package o;

/**
 * The scope a Saver saves a value within; Saver.save calls nothing on it.
 */
public interface getChildVerticalGravity {
}
