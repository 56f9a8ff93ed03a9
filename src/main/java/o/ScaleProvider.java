package o;

/**
 * Answers both ScaleSource queries through scaler.current(), so swapping the public scaler changes
 * both results.
 */
public final class ScaleProvider implements ScaleSource {
    public ScaleOwner source;
    public ScaleState scaler = (ScaleState) DefaultScaleState.INSTANCE;

    @Override // o.ScaleSource
    public final float getScale() {
        return this.scaler.current().getScale();
    }

    @Override // o.ScaleSource
    public final float read() {
        return this.scaler.current().read();
    }
}
