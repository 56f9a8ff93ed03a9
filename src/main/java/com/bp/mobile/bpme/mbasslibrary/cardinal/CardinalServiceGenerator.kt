/*
 * Holds one CardinalServiceImpl, created lazily and thread-safely on first access.
 */
package com.bp.mobile.bpme.mbasslibrary.cardinal

object CardinalServiceGenerator {
    val cardinalService: CardinalService by lazy { CardinalServiceImpl() }
}
