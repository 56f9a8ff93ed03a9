package o;

public interface SharedValues {
    /**
     * Single accessor. Implementations decide what Item is returned.
     */
    getOverflowIcon.Item getOverflowIcon();
}
