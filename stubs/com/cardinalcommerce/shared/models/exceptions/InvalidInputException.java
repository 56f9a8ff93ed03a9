package com.cardinalcommerce.shared.models.exceptions;

/**
 * Stand-in for the Cardinal Commerce SDK's InvalidInputException (the card processor's 3-D Secure
 * SDK, which no registry serves): thrown when the SDK is given invalid input.
 */
public class InvalidInputException extends RuntimeException {
    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
