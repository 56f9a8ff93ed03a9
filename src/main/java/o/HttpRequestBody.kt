package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.AllOffers
import com.google.gson.annotations.SerializedName

class HttpRequestBody {

    /**
     * Stays null until set. Read from the key GetAllOffersResponse.
     */
    @field:SerializedName("GetAllOffersResponse")
    var allOffers: AllOffers? = null

}
