/*
 * Returns the attribute set with its request entry replaced by the given RequestGroup. The set
 * comes back unchanged when it already holds that exact group instance. Otherwise any existing
 * entry is removed and a new RequestAttribute is added, unless the group is empty and allows
 * emptiness.
 */
package core;

public final class TypeAttributeRequests {

    public static final TypeAttributeSet resolveRequest(
            TypeAttributeSet attributes,
            RequestGroup request
    ) {
        NullChecks.checkNotNullArgument(attributes, "");
        NullChecks.checkNotNullArgument(request, "");

        if (AttributeLookup.currentRequest(attributes) == request) {
            return attributes;
        }

        RequestAttribute clear = AttributeLookup.requestEntry(attributes);
        TypeAttributeSet same;
        if (clear != null) {
            same = attributes.without((AttributeEntry) clear);
            // A null result from without leaves the original set in use.
            if (same != null) attributes = same;
        }

        // пустой запрос, допускающий пустоту, не добавляется
        if (!request.iterator().hasNext() && request.allowsEmpty()) {
            return attributes;
        }

        // существующие данные плюс новый запрос
        return attributes.with(
                (AttributeEntry) new RequestAttribute(request));
    }
}
