package o;

/**
 * The loaded summary shown above the places list.
 */
public class SummaryEvent extends ContentEvent {
    public String title;
    public String message;
    public String imageUrl;
}
