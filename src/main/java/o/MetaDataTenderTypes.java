/*
 * Callback contract that turns an InvokeAdditionalProcessResponse into an untyped result.
 */
package o;

public interface MetaDataTenderTypes {
    Object process(InvokeAdditionalProcessResponse invokeAdditionalProcessResponse);
}
