package com.bp.mobile.bpme.mbasslibrary.model

/**
 * 3DS Result.
 */
 enum class ActionCode3DS {

    /**
     * Success.
     */
    SUCCESS,

    /**
     * No Action.
     */
    NOACTION,

    /**
     * Canceled.
     */
    CANCEL;
}
