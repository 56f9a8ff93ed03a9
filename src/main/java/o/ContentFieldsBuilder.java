/*
 * Mutable holder whose package-visible fields are set directly before build creates a
 * ContentFields.
 */
package o;

public final class ContentFieldsBuilder {
    String title;
    String footer;
    String subtitle;
    String summary;
    String linkUrl;
    String imageUrl;
    String label;

    /**
     * @return the built content fields.
     */
    public final ContentFields build() {
        // Argument order differs from field order: title, subtitle, summary, imageUrl, linkUrl,
        // label, footer.
        return new ContentFields(
            title,
            subtitle,
            summary,
            imageUrl,
            linkUrl,
            label,
            footer
        );
    }
}
