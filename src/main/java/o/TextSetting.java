/*
 * Text setting whose text, title and enabled state can be changed.
 */
package o;

public interface TextSetting {
    String text();

    void setText(String text);

    void setTitle(String title);

    void setEnabled(boolean enabled);

    boolean isEnabled();
}
