package o;

/**
 * An image's rotation in degrees, as ImageHelper reads it.
 */
public final class RotationInfo {
    public final int degrees;

    public RotationInfo(int degrees) {
        this.degrees = degrees;
    }
}
