/*
 * Gathers each bo element sitting directly under bop into a list of burn options, which stays null
 * when none appear.
 */
package com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.qantasBurnProposition.response

import shared.BurnOption
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "bop", strict = false)
class QantasBalanceObject {
    @field:ElementList(entry = "bo", inline = true, required = false)
    var listOfBurnOptions: List<BurnOption>? = null
}
