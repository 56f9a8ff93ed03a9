/*
 * Mutable holder for four strings, either all set by the four-argument constructor or left null by
 * the empty one.
 */
package o;

public final class TextRecord {
    public String secondText;
    public String thirdText;
    private String fourthText;
    private String firstText;
    public TextRecord(String firstText, String secondText, String thirdText, String fourthText) {
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstText = firstText;
    }
    public TextRecord() {
    }
}
