package com.cardinalcommerce.cardinalmobilesdk.models;

/**
 * Stand-in for the Cardinal Commerce mobile SDK's ValidateResponse (the card processor's 3-D Secure
 * SDK, which no registry serves): the result of a challenge validation the SDK hands to the
 * app's callbacks. The callers that compile so far only pass it on, so it carries no members yet.
 */
public class ValidateResponse {
}
