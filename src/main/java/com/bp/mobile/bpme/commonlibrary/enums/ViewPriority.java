package com.bp.mobile.bpme.commonlibrary.enums;

/**
 * The ViewPriority enum is used to represent a view's priority for ordering transaction
 * summary views.
 */
public enum ViewPriority {
    /**
     * Priorities are spaced by 10000, leaving room for new ones between existing entries.
     */
    TRANSACTION_SUMMARY_CORE(10000),
    TRANSACTION_SUMMARY_NECTAR(20000),
    TRANSACTION_SUMMARY_VIEW_RECEIPT(30000),
    TRANSACTION_SUMMARY_FEEDBACK(40000);

    public final int value;
    ViewPriority(int value){
        this.value = value;
    }

}
