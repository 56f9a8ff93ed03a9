/*
 * Immutable model whose fields are fixed at construction: a name, a ratio, an enabled flag, two
 * page listeners, colour resources, a style writer and reader, an offscreen limit and a current
 * item. Its only behaviour is createContent, which builds a PageSelectionContent for a host and
 * layer from this model. Every content object built from one instance therefore shares the same
 * values.
 */
package o;

import java.util.List;

public final class PageSelection implements PageContentModel {
    public final float ratio;
    public final String name;
    public final CurrentItem currentItem;
    public final OffscreenLimit offscreenLimit;
    public final PageListener pageChangeListener;
    public final PageListener scrollListener;
    public final ColorResource colorResource;
    public final PageStyle.Writer writer;
    public final PageStyle.Reader reader;
    public final List<ColorResource> colors;
    public final ColorResource selectedColor;
    public final SidecarCallback sidecarCallback;
    public final boolean enabled;

    /**
     * The parameter order differs from the field order. Both listeners share a type, as do several
     * colour parameters, so swapped arguments still compile.
     */
    public PageSelection(String name, SidecarCallback sidecarCallback,
            OffscreenLimit offscreenLimit,
            CurrentItem currentItem,
            PageListener pageChangeListener,
            PageListener scrollListener,
            ColorResource colorResource,
            PageStyle.Writer writer,
            PageStyle.Reader reader, float ratio,
            List<ColorResource> colors, ColorResource selectedColor, boolean enabled) {
        this.name = name;
        this.sidecarCallback = sidecarCallback;
        this.offscreenLimit = offscreenLimit;
        this.currentItem = currentItem;
        this.pageChangeListener = pageChangeListener;
        this.scrollListener = scrollListener;
        this.colorResource = colorResource;
        this.writer = writer;
        this.reader = reader;
        this.ratio = ratio;
        this.enabled = enabled;
        // The list is stored as given, so later changes made by the caller show through this
        // model.
        this.colors = colors;
        this.selectedColor = selectedColor;
    }

    @Override
    public final PageContent createContent(ContentHost host, ContentLayer layer) {
        // Each call builds a new content object.
        return new PageSelectionContent(host, layer, this);
    }
}
