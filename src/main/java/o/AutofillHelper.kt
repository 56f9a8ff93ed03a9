/*
 * Holds static pass-through wrappers over Android autofill calls. Some set a ViewStructure's
 * autofill id, type and hints, others read its id, test which kind an AutofillValue holds, or
 * fetch its text.
 */
package o

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

object AutofillHelper {

    /**
     * The id joins the parent AutofillId with a virtual child index, for views that expose virtual
     * children.
     */
    fun setAutofillId(structure: ViewStructure, parent: AutofillId, virtualId: Int) {
        structure.setAutofillId(parent, virtualId)
    }

    fun getAutofillId(value: ViewStructure): AutofillId? {
        return value.getAutofillId()
    }

    fun setAutofillType(structure: ViewStructure, type: Int) {
        structure.setAutofillType(type)
    }

    fun setAutofillHints(structure: ViewStructure, hints: Array<String>) {
        structure.setAutofillHints(hints)
    }

    fun isText(value: AutofillValue): Boolean {
        return value.isText
    }

    fun isDate(value: AutofillValue): Boolean {
        return value.isDate
    }

    fun isList(value: AutofillValue): Boolean {
        return value.isList
    }

    fun isToggle(value: AutofillValue): Boolean {
        return value.isToggle
    }

    /**
     * AutofillValue.getTextValue throws IllegalStateException for a non-text value, so check
     * isText first.
     */
    fun getTextValue(value: AutofillValue): CharSequence {
        return value.textValue
    }


}
