package com.bp.mobile.bpme.commonlibrary.api.model

/**
 * The events of a rewards (loyalty) enrolment posted on the enrolment event bus: loading on and
 * off, and the ways an enrolment can fail.
 */
enum class RivendellEnrolmentEvent {
    LOADING_STATUS_ON_EVENT,
    LOADING_STATUS_OFF_EVENT,
    INCORRECT_REFERRAL_CODE_EVENT,
    ERROR_ENROLMENT_EVENT,
    ERROR_THROWABLE_EVENT,
    ERROR_INVALID_SESSION_ID_EVENT,
    ERROR_ENROLMENT_NOT_INVALID_SESSION_ID_EVENT,
    ERROR_ACCOUNT_BLOCKED
}
