package shared

import org.simpleframework.xml.Element

/**
 * Common parent of the loyalty API's XML responses (user data, virtual card registration). The
 * elements each response reads are declared by the subclasses.
 */
open class BaseResponse {
    /** The answer's status ("st", as the gifting answer has it): 0 when the call went through; -1 when missing. */
    @field:Element(name = "st", required = false)
    var status: Int = -1
}
