/*
 * Renders a JSON element as a callback-style string of the form name(json), built from the fields
 * that are not excluded. toJson filters the fields, keys their values by name in order, resolves
 * the result and encodes it into an okio Buffer. Builder creates instances, either from defaults
 * or from an existing instance, so one value can be changed while the rest stay the same.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;

public final class ApplicationInfo extends JsonElement {
    public final String callbackName;
    public final JsonConverter converter;
    public final List<JsonField> fields;
    public final List<JsonProperty> properties;
    public final List<JsonElement> extensions;
    public final String tag;

    public ApplicationInfo(String str, JsonConverter jsonConverter, String str2, List<JsonProperty> list, List<JsonField> list2, List<? extends JsonElement> list3) {
        super(null);
        this.callbackName = str;
        this.converter = jsonConverter;
        this.tag = str2;
        this.properties = list;
        this.fields = list2;
        this.extensions = (List<JsonElement>) list3;
    }

    public final String toJson(DependencyProvider.Resolver resolver) {
        // Fields flagged as excluded are left out only when at least one of them is flagged
        boolean hasExcluded = false;
        for (JsonField field : this.fields) {
            if (field.excluded) {
                hasExcluded = true;
                break;
            }
        }
        List<JsonField> list2;
        // When nothing is excluded, the field list is reused as it is, with no copy made.
        if (hasExcluded) {
            list2 = new ArrayList<>();
            for (JsonField field : this.fields) {
                if (!field.excluded) {
                    list2.add(field);
                }
            }
        } else {
            list2 = this.fields;
        }
        // With no fields, or with every field excluded, only the bare name is returned, with no
        // parentheses: "cb" rather than "cb({})".
        if (list2.isEmpty()) {
            return this.callbackName;
        }
        // The map starts with a capacity of at least 16. Because it is keyed by name, a duplicate
        // name keeps the value of the last field at the position where that name first appeared.
        int capacity = RTMDResponse.mapCapacity(list2.size());
        Map<Object, JsonField> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (JsonField field : list2) {
            map.put(field.name, field);
        }
        // Turns name-to-field into name-to-value while keeping the same order, so the JSON keys
        // follow field order.
        Map map2 = new LinkedHashMap<>(RTMDResponse.mapCapacity(map.size()));
        for (Map.Entry<Object, JsonField> entry : map.entrySet()) {
            map2.put(entry.getKey(), entry.getValue().value);
        }
        Object encode = AsLiveDataKt.resolve(map2, resolver);
        try {
            Buffer buffer = new Buffer();
            JsonWriter jsonWriter = new JsonWriter(buffer, null, 2, null);
            JsonEncoder.encode(jsonWriter, encode);
            jsonWriter.close();
            // Result has the form name(json)
            StringBuilder sb = new StringBuilder();
            sb.append(this.callbackName);
            sb.append('(');
            sb.append(buffer.write(buffer.write, ResponseHandlerInfo.charset));
            sb.append(')');
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static final class Builder {
        private final String callbackName;
        private final JsonConverter converter;
        public List<JsonProperty> properties;
        public List<JsonField> fields;
        public List<? extends JsonElement> extensions;
        public String tag;

        /**
         * All three lists start as the shared empty list, and the tag starts as null until it is
         * set.
         */
        public Builder(String str, JsonConverter jsonConverter) {
            this.callbackName = str;
            this.converter = jsonConverter;
            this.properties = (List) PaymentResultRTMD.EMPTY;
            this.fields = (List) PaymentResultRTMD.EMPTY;
            this.extensions = (List) PaymentResultRTMD.EMPTY;
        }

        /**
         * The builder takes the same list objects as the source rather than copies, so a build
         * that doesn't replace them shares those lists.
         */
        public Builder(ApplicationInfo applicationInfo) {
            this(applicationInfo.callbackName, applicationInfo.converter);
            this.tag = applicationInfo.tag;
            this.properties = applicationInfo.properties;
            this.fields = applicationInfo.fields;
            this.extensions = applicationInfo.extensions;
        }

        /**
         * Reads the builder's current settings, so the same builder can be changed and built
         * again.
         */
        public final ApplicationInfo build() {
            String str = this.callbackName;
            String str2 = this.tag;
            JsonConverter jsonConverter = this.converter;
            List<JsonProperty> list = this.properties;
            List<JsonField> list2 = this.fields;
            List<? extends JsonElement> list3 = this.extensions;
            return new ApplicationInfo(str, jsonConverter, str2, list, list2, list3);
        }
    }
}
