/*
 * Holds a tender type that is mutable and null by default.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.TenderType

class TenderSelection(var tenderType: TenderType? = null)
