/*
 * Collects the fields of a single LDContext and creates it in build. setAttribute sends built-in
 * names to their own fields and all other names to a map, and privateAttribute collects attribute
 * references. Once build hands its map and list to a context, both are flagged as shared, and the
 * next change copies them first. Later edits on the builder therefore never alter collections
 * already given to a built context.
 */
package o;

import com.launchdarkly.sdk.AttributeRef;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContextBuilder {
    /**
     * True after build has passed the current map to a context. The next map write copies the map
     * before changing it.
     */
    public boolean attributesShared;
    public boolean privateAttributesShared;
    public boolean anonymous;
    public List<AttributeRef> privateAttributes;
    public String key;
    public String name;
    public boolean multi;
    public Map<String,LDValue> attributes;
    public UnsupportedPaymentMethod kind;

    public ContextBuilder() {}

    public ContextBuilder(UnsupportedPaymentMethod kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    // Built-in attributes go to their own fields, "_meta" is ignored, anything else goes to the attribute map.
    public final ContextBuilder setAttribute(String str, LDValue value) {
        if (str != null && !str.isEmpty()) {
            int attributeIndex = -1;
            // The hash code only narrows the candidates, and the equals check confirms the name. A
            // different string with a matching hash keeps index -1 and ends in the default branch.
            switch (str.hashCode()) {
                case -2095811475:
                    if (str.equals("anonymous")) {
                        attributeIndex = 0;
                    }
                    break;
                case 3292052:
                    if (str.equals("kind")) {
                        attributeIndex = 2;
                    }
                    break;
                case 106079:
                    if (str.equals("key")) {
                        attributeIndex = 1;
                    }
                    break;
                case 91082468:
                    if (str.equals("_meta")) {
                        attributeIndex = 4;
                    }
                    break;
                case 3373707:
                    if (str.equals("name")) {
                        attributeIndex = 3;
                    }
            }

            switch (attributeIndex) {
                case 0:
                    // A value of the wrong type for a built-in field is dropped without error. For
                    // example, a string for "anonymous" keeps the previous flag.
                    if (value.getType() == UnsupportedPaymentStatus.BOOLEAN) {
                        this.anonymous = value.booleanValue();
                    }
                    break;
                case 1:
                    if (value.isString()) {
                        this.key = value.stringValue();
                    }
                    break;
                case 2:
                    if (value.isString()) {
                        this.kind = UnsupportedPaymentMethod.write(value.stringValue());
                    }
                    break;
                case 3:
                    // Unlike the other built-ins, name also accepts a null value.
                    if (value.isString() || value.isNull()) {
                        this.name = value.stringValue();
                    }
                    break;
                case 4:
                    return this;
                default:
                    // Copying here keeps a map already held by a built context from being changed.
                    if (this.attributesShared) {
                        this.attributes = new HashMap<>(this.attributes);
                        this.attributesShared = false;
                    }

                    // A null or JSON-null value removes the entry instead of storing it. If no map
                    // has been created yet, there is nothing to remove.
                    if (value == null || value.isNull()) {
                        if (this.attributes != null) {
                            this.attributes.remove(str);
                        }

                        return this;
                    }

                    if (this.attributes == null) {
                        this.attributes = new HashMap<>();
                    }

                    this.attributes.put(str, value);
            }

        }
        return this;
}

    public final ContextBuilder privateAttribute(AttributeRef... attributeRefs) {
        this.ensurePrivateAttributesMutable();

        // Every reference is added.
        for (int index = 0; index < attributeRefs.length; ++index) {
            AttributeRef lookup = attributeRefs[index];
            this.privateAttributes.add(lookup);
        }

        return this;
    }

    public final LDContext build() {
        // A null collection needs no copy later, so it stays unshared.
        this.attributesShared = this.attributes != null;
        this.privateAttributesShared = this.privateAttributes != null;
        LDContext okhttp = LDContext.createSingle(this.kind, this.key, this.name, this.attributes, this.anonymous, this.privateAttributes, this.multi);
        return okhttp;
    }

    /**
     * A shared list is copied into a new ArrayList and unflagged. A missing list is created empty.
     * A list the builder already owns is kept.
     */
    public void ensurePrivateAttributesMutable() {
        if (this.privateAttributesShared) {
            this.privateAttributes = new ArrayList<>(this.privateAttributes);
            this.privateAttributesShared = false;
        } else if (this.privateAttributes == null) {
            this.privateAttributes = new ArrayList<>();
        }

    }
}
