package o;

public final class LongPair
{
    public final long low;
    public final long high;

    // Builds a default instance from a fresh builder; the result is not kept.
    static {
        final Builder builder = new Builder();
        new LongPair(builder.high, builder.low);
    }
    
    /**
     * The first argument becomes high and the second becomes low, the reverse of the field order.
     * Builder defaults both to zero.
     */
    public LongPair(final long n, final long n2) {
        this.high = n;
        this.low = n2;
    }
    
    public static final class Builder
    {
        public long low;
        public long high;
        
        public Builder() {
            this.low = 0L;
            this.high = 0L;
        }
    }
}
