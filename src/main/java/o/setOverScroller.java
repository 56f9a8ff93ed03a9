/*
 * Stateless singleton consumer that casts each accepted value to Throwable and then calls
 * getScaleType.MediaSessionCompat$Token(), never using the throwable itself.
 */
package o;

public final class setOverScroller implements getCachedJWT$lambda_14 {
    public static final setOverScroller INSTANCE = new setOverScroller();

    @Override // o.getCachedJWT$lambda_14
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        getScaleType.MediaSessionCompat$Token();
    }

    private setOverScroller() {
    }
}
