/*
 * Interface that pairs primary and secondary flags with range and value lookups. Some lookups take
 * an InvokeAdditionalProcessResponse, and one method asks whether a given one is supported.
 */
package o;

public interface GenerateBraintreeTokenResponse {
    boolean isSecondary();

    FieldRange getRange(InvokeAdditionalProcessResponse from);

    FieldRange getRange();

    long getValue(InvokeAdditionalProcessResponse from);

    boolean isPrimary();

    boolean isSupportedBy(InvokeAdditionalProcessResponse event);

}
