/*
 * Serializable record of an index, a label and a typeface string defaulting to Typeface.DEFAULT's
 * text.
 */
package o;

import android.graphics.Typeface;

import java.io.Serializable;

public class TypefaceEntry implements Serializable {
    public int index;
    String label;
    String typeface = Typeface.DEFAULT.toString();

}
