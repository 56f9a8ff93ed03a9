/*
 * Holds one rewards response: error fields, a status flag, progress bar details, and lists of base
 * offers, bonus offers, rewards and challenges.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.model

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.Challenge
import com.google.gson.annotations.SerializedName as ReadKey

data class AllOffers(

    @field:ReadKey("errorCode")
    var errorCode: String? = null,
    @field:ReadKey("errorDescription")
    var errorDescription: String? = null,
    @field:ReadKey("responseStatus")
    var status: Boolean? = null,
    @field:ReadKey("progressbar")
    var progressbarDetails: ProgressbarDetails? = null,
    @field:ReadKey("baseOffer")
    var listOfBaseOffer: List<Offer>? = null,
    @field:ReadKey("bonusOffer")
    var listOfBonusOffer: List<Offer>? = null,
    @field:ReadKey("rewards")
    var rewardsList: List<Reward>? = null,
    @field:ReadKey("challengeOffer")
    var challenges: List<Challenge>? = null)
