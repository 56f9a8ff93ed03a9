/*
 * Holds three strings. The third constructor argument is the public read, which
 * showProgressWithBackground uses as a fallback value.
 */
package o;

public final class showSimpleDialogWithDismissOnPositiveButton {
    private String first;
    public final String read;
    private String second;

    public showSimpleDialogWithDismissOnPositiveButton(String name, String alert, String eos) {
        this.first = name;
        this.read = eos;
        this.second = alert;
    }
}
