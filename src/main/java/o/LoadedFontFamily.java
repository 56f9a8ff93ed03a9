/*
 * Font family that wraps a single typeface; both equality and the hash code depend on that
 * typeface alone.
 */
package o;

public final class LoadedFontFamily extends FontFamilyBase
{
    FontTypeface typeface;
    
    @Override
    public final boolean equals(final Object other) {
        return this == other || (other instanceof LoadedFontFamily && Checks.equal(this.typeface, ((LoadedFontFamily)other).typeface));
    }
    
    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LoadedFontFamily(typeface=");
        sb.append(this.typeface);
        sb.append(')');
        return sb.toString();
    }
    
    /**
     * Passes false and null to the base; typeface stays null until it is set through package
     * access.
     */
    protected LoadedFontFamily() {
        super(false, null);
    }
}
