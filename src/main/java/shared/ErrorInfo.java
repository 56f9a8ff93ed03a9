package shared;

/**
 * Details of an error; InfoException shows its text (toString) as the message.
 */
interface ErrorInfo {
}
