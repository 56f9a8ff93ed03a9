package o;

/**
 * A response carrying a numeric status; 0 is success (ApptentiveViewModelActivity$Companion).
 */
public class BaseResponse {
    private int status;

    public int getStatus() {
        return status;
    }
}
