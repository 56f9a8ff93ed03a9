/*
 * String listener that ignores the value it receives and triggers a refresh on its Refresher.
 */
package o;

public final class RefreshOnValue implements StringListener
{
    private Refresher refresher;
    
    public RefreshOnValue(final Refresher refresher) {
        this.refresher = refresher;
    }
    
    @Override
    public final void onValue(final String s) {
        Refresher.refresh(this.refresher);
    }
}
