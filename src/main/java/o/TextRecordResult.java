/*
 * ResultCallback that holds a label and a TextRecord, both fixed at construction.
 */
package o;

public final class TextRecordResult extends ResultCallback {
    private final TextRecord record;
    private final String label;
    public TextRecordResult(String label, TextRecord record) {
        this.record = record;
        this.label = label;
    }
}
