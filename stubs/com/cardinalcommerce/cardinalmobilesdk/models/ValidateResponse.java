package com.cardinalcommerce.cardinalmobilesdk.models;

import o.ValidationActionCode;

/**
 * Stand-in for the Cardinal Commerce mobile SDK's ValidateResponse (the card processor's 3-D Secure
 * SDK, which no registry serves): the result of a challenge validation the SDK hands to the
 * app's callbacks: its action code and, for a failure, the error number and description.
 */
public class ValidateResponse {
    private final ValidationActionCode actionCode;
    private final int errorNumber;
    private final String errorDescription;

    public ValidateResponse(ValidationActionCode actionCode, int errorNumber, String errorDescription) {
        this.actionCode = actionCode;
        this.errorNumber = errorNumber;
        this.errorDescription = errorDescription;
    }

    public ValidationActionCode getActionCode() {
        return actionCode;
    }

    public int getErrorNumber() {
        return errorNumber;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
