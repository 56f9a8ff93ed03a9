/*
 * Pairs a string with the length it had at construction.
 */
package o;

public final class showProgressWithGreyBackground {
    public String RemoteActionCompatParcelizer;
    private int length;

    public showProgressWithGreyBackground() {
        this.RemoteActionCompatParcelizer = "";
        this.length = 0;
    }

    /**
     * A null value throws a NullPointerException at length(). Reassigning the public field later
     * does not update length.
     */
    public showProgressWithGreyBackground(String value) {
        this.RemoteActionCompatParcelizer = value;
        this.length = value.length();
    }
}
