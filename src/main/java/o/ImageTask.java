/*
 * Renders the held ImageLoader with an empty string and then recycles it, always in that order.
 */
package o;

public final class ImageTask implements Runnable {
    private ImageLoader imageLoader;

    public ImageTask(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public final void run() {
        ImageLoader imageLoader = this.imageLoader;
        ImageRenderer.render(imageLoader, "");
        ImageLoader.recycle(imageLoader);
    }
}
