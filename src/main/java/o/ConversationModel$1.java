/*
 * Abstract source of a ConversationMetadata list; no state here.
 */
package o;

import java.util.List;

public abstract class ConversationModel$1 {
    public abstract List<ConversationMetadata> getMetadataList();
}
