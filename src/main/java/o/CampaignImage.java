package o;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One image of a marketing offer: its type and its address. Both are optional and unknown child
 * elements are skipped.
 */
@Root(strict = false)
public final class CampaignImage {
    @Element(required = false)
    private String imageType;
    @Element(required = false)
    private String imageUrl;

    public final String getImageType() {
        return this.imageType;
    }

    public final void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
