/*
 * Maps an element holding currency and points amounts, both required and kept as raw strings.
 */
package o

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "bo", strict = false)
class EngagementManifestService {
    @field:Element(name = "cam")
    var currencyAmount: String? = null

    @field:Element(name = "pam")
    var pointsAmount: String? = null
}
