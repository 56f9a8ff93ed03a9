package o;

public final class evaluateLogicalClause extends getRandomPercentId {
    final Field$sdk MediaBrowserCompat$CustomActionResultReceiver;
    final Field$sdk read;

    public evaluateLogicalClause(Field$sdk first, Field$sdk second) {
        super(null);
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(first, "");
        getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver(second, "");
        // The order is swapped: first goes to read and second goes to
        // MediaBrowserCompat$CustomActionResultReceiver.
        this.read = first;
        this.MediaBrowserCompat$CustomActionResultReceiver = second;
    }
}
