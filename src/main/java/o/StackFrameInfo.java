/*
 * A JSON model of one stack frame with four optional fields. read fills the fields from a
 * JSONObject and leaves a field null when its key is absent. write then emits only the non-null
 * fields, so a field that was absent on input stays absent on output. equals and hashCode use the
 * same four fields and treat two nulls as equal, so the two methods stay consistent for hash-based
 * collections.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class StackFrameInfo implements JsonModel {
    public String className;
    public String fileName;
    public Integer lineNumber;
    public String methodName;

    @Override // o.JsonModel
    public final void read(JSONObject json) throws JSONException {
        this.className = json.optString("className", null);
        this.methodName = json.optString("methodName", null);
        // The has check guards getInt, which throws JSONException when the key is missing; a value
        // that is present but not numeric still throws.
        this.lineNumber = json.has("lineNumber") ? Integer.valueOf(json.getInt("lineNumber")) : null;
        this.fileName = json.optString("fileName", null);
    }

    @Override // o.JsonModel
    public final void write(JSONStringer writer) throws JSONException {
        // Only key/value pairs are written, so the caller must already have opened the enclosing
        // JSON object and must close it afterwards.
        String className = this.className;
        if (className != null) {
            writer.key("className").value(className);
        }
        String methodName = this.methodName;
        if (methodName != null) {
            writer.key("methodName").value(methodName);
        }
        Integer lineNumber = this.lineNumber;
        if (lineNumber != null) {
            writer.key("lineNumber").value(lineNumber);
        }
        String fileName = this.fileName;
        if (fileName != null) {
            writer.key("fileName").value(fileName);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes; the class is final, so this gives the same result as an
        // instanceof check.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StackFrameInfo stackFrameInfo = (StackFrameInfo) obj;
        String className = this.className;
        String otherClassName = stackFrameInfo.className;
        if (className != null) {
            if (!className.equals(otherClassName)) {
                return false;
            }
        } else if (otherClassName != null) {
            return false;
        }
        String methodName = this.methodName;
        String otherMethodName = stackFrameInfo.methodName;
        if (methodName != null) {
            if (!methodName.equals(otherMethodName)) {
                return false;
            }
        } else if (otherMethodName != null) {
            return false;
        }
        Integer lineNumber = this.lineNumber;
        Integer otherLineNumber = stackFrameInfo.lineNumber;
        if (lineNumber != null) {
            if (!lineNumber.equals(otherLineNumber)) {
                return false;
            }
        } else if (otherLineNumber != null) {
            return false;
        }
        String fileName = this.fileName;
        String otherFileName = stackFrameInfo.fileName;
        // The last field uses the same null-safe rule as the three checks above it: two nulls are
        // equal, and a null never equals a value.
        return fileName != null ? fileName.equals(otherFileName) : otherFileName == null;
    }

    public final int hashCode() {
        String className = this.className;
        int fileHash = 0;
        // Folds the fields in order (class, method, line, file) with multiplier 31. For example,
        // when all fields are null the hash is 0, and when only lineNumber is 7 the hash is (0 +
        // 7) * 31 = 217.
        int afterClass = (className != null ? className.hashCode() : 0) * 31;
        String methodName = this.methodName;
        int afterMethod = (afterClass + (methodName != null ? methodName.hashCode() : 0)) * 31;
        Integer lineNumber = this.lineNumber;
        int afterLine = (afterMethod + (lineNumber != null ? lineNumber.hashCode() : 0)) * 31;
        String fileName = this.fileName;
        if (fileName != null) {
            fileHash = fileName.hashCode();
        }
        return afterLine + fileHash;
    }
}
