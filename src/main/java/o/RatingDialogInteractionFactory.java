package o;

/**
 * An id and title pair read and written by RatingDialogInteractionAdapter.
 */
public final class RatingDialogInteractionFactory {
    public String id;
    public String title;
}
