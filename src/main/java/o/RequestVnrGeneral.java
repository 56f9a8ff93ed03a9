/*
 * Stateless failure listener that formats the exception into a warning message and writes it
 * through the shared logger, but only when the PlayCore tag is loggable at WARN level.
 */
package o;

public final class RequestVnrGeneral implements getCurrency {
    public static final RequestVnrGeneral write = new RequestVnrGeneral();

    private RequestVnrGeneral() {
    }

    @Override // o.getCurrency
    public final void onFailure(Exception exc) {
        setNumberOfChildren logger = RequestVnrFactory.RemoteActionCompatParcelizer;
        String message = String.format("Could not sync active asset packs. %s", exc);
        Object[] args = new Object[0];
        // 5 is android.util.Log.WARN
        if (android.util.Log.isLoggable("PlayCore", 5)) {
            setNumberOfChildren.MediaBrowserCompat$CustomActionResultReceiver(logger.IconCompatParcelizer, message, args);
        }
    }
}
