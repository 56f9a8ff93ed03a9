/*
 * Holds the seven texts of one content item, each set once through the constructor and never
 * changed.
 */
package o;

/**
 * Text and link fields of one content item, as put together by ContentFieldsBuilder.
 */
public final class ContentFields {
    public final String title;
    public final String subtitle;
    public final String summary;
    public final String imageUrl;
    public final String linkUrl;
    public final String label;
    public final String footer;

    /**
     * Arguments go in field order and are all strings, so swapping two still compiles; none is
     * checked for null.
     */
    public ContentFields(String title, String subtitle, String summary, String imageUrl, String linkUrl,
                         String label, String footer) {
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.label = label;
        this.footer = footer;
    }
}
