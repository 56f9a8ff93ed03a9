/*
 * Text style settings with a grey default color, zero style and size, and mode set to 0.
 */
package o;

public final class StyleConfig extends BaseStyle {
    public String textColor = "#545454";
    public int textStyle = 0;
    public int textSize = 0;

    public StyleConfig() {
        mode = 0;
    }
}
