/*
 * Instructions subtype that also accepts text changes as a String through onTextChanged.
 */
package o;

public interface SingleLineQuestionItem extends Instructions
{
    void onTextChanged(final String p0);
}
