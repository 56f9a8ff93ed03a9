/*
 * Declares an XML root element named rat that tolerates unmapped content.
 */
package o

import org.simpleframework.xml.Root

@Root(name = "rat", strict = false)
class Interactions : CpuInfo()
