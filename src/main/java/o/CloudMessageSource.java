package o;

/**
 * Source of a single CloudMessage, exposed through message().
 */
public interface CloudMessageSource extends addExtension {
    CloudMessage message();
}
