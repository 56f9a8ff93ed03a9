package com.bp.mobile.bpme.commonlibrary.enums;

/**
 * The GeneratorLabel enum is used to label a card generator by its type.
 */
public enum GeneratorLabel {

    /**
     * Defines the Transaction Summary card as a generator's label
     */
    TRANSACTION_SUMMARY,

    /**
     * Defines the Receipt Details card as a generator's label
     */
    RECEIPT_DETAILS
}
