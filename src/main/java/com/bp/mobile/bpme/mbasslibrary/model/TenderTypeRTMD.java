package com.bp.mobile.bpme.mbasslibrary.model;

/**
 * Tender type of a payment instrument or supported tender in a transaction's metadata: the
 * account type, network type name and network type URIs. Each is null until read or set.
 */
public class TenderTypeRTMD {
    public String accountTypeUri;
    public String networkTypeName;
    public String networkTypeUri;
}
