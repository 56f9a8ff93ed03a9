/*
 * Gson adapter that turns a JavaScriptNavigation into a JSON object of two booleans and back. Key
 * names go through FieldNameWriter.writeName and FieldNameReader.readFieldId by numeric id, so
 * this adapter never spells a key itself. When reading, unrecognised keys are skipped and a JSON
 * null gives a null result.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavaScriptNavigation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import common.GeneratedJsonAdapter

class JavaScriptNavigationAdapter(private val gson: Gson, private val stringAdapter: FieldNameReader, private val writerAdapter: FieldNameWriter) :
    TypeAdapter<Any?>(), GeneratedJsonAdapter {

    @Throws(IOException::class)
    override fun write(list: JsonWriter, value: Any?) {
        // A null value is written as JSON null rather than as an empty object.
        if (value == null) {
            list.nullValue()
            return
        }
        // Any non-null value must be a JavaScriptNavigation or the cast throws.
        val navigation = value as JavaScriptNavigation?
        val date = this.writerAdapter
        list.beginObject()
        date.writeName(list, 188)
        list.value(navigation!!.backButton)
        date.writeName(list, 169)
        list.value(navigation.closeButton)
        list.endObject()
    }

    @Throws(IOException::class)
    override fun read(address: JsonReader): Any? {
        if (address.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so that the reader ends up positioned after it.
            address.skipValue()
            return null
        }
        // The fields are read first; the navigation object is built once the object ends.
        var backButton = false
        var closeButton = false
        val gson = this.gson
        val date = this.stringAdapter
        address.beginObject()
        while (address.hasNext()) {
            val fieldId = date.readFieldId(address)
            // i is 1 when the value is present; a JSON null leaves the field at false and nextNull
            // consumes the token.
            val i = if (address.peek() != JsonToken.NULL) 1 else 0
            if (fieldId == 225) {
                if (i != 0) {
                    closeButton =
                            gson.getAdapter(TypeToken.get(java.lang.Boolean::class.java)).read(
                                    address
                            ) as Boolean
                } else {
                    address.nextNull()
                }
            } else if (fieldId == 278) {
                if (i != 0) {
                    backButton =
                            gson.getAdapter(TypeToken.get(java.lang.Boolean::class.java)).read(
                                    address
                            ) as Boolean
                } else {
                    address.nextNull()
                }
            } else {
                // Unrecognised ids are skipped whole, nested objects included, so an empty object
                // {} or one with only other keys gives JavaScriptNavigation(false, false).
                address.skipValue()
            }
        }
        address.endObject()
        return JavaScriptNavigation(backButton, closeButton)
    }
}
