/*
 * Implements ConversationCredentials as a single stateless object whose methods hand each call to
 * a helper such as HttpResponse, RewardManager, BasicTypeSerializer, PromoCodeAcknowledger or
 * SubscriptionManager, or to LaunchDarkly and Gson, and return the result. The reactive methods
 * assemble their RxJava chains by hand: each step wraps the previous source in an operator,
 * null-checks the operator's function and passes the operator through RxHooks before it becomes
 * the next step's source. The methods whose names start with reset only forward one call to a
 * helper.
 */
package app

import o.ConversationCredentials
import o.HttpResponse
import o.Interaction
import o.InteractionClauseCriteria
import o.MutableHttpHeaders
import o.OnCreateDialogLambda as HeadersProvider
import o.PromoCodeAcknowledger
import o.RxHooks
import o.ShimmerFrameLayout
import io.reactivex.functions.Function as RxFunction
import io.reactivex.functions.Predicate as RxPredicate
import io.reactivex.internal.operators.maybe.MaybeFilter as MaybeFilterOperator
import io.reactivex.internal.operators.maybe.MaybeFilterSingle as SingleFilterOperator
import io.reactivex.internal.operators.maybe.MaybeIsEmptySingle as MaybeToBooleanOperator
import io.reactivex.internal.operators.maybe.MaybeMap as MaybeMapOperator
import io.reactivex.internal.operators.maybe.MaybeToSingle as MaybeToSingleOperator
import io.reactivex.internal.operators.observable.ObservableElementAtMaybe as ObservableElementAtOperator

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.GetLinkedCardsResponse
import com.bp.mobile.bpme.commonlibrary.api.model.LinkedCard
import com.bp.mobile.bpme.commonlibrary.api.model.LoyaltyCardProvisionedRequest
import com.bp.mobile.bpme.commonlibrary.api.model.LoyaltyCardProvisionedResponse
import com.bp.mobile.bpme.commonlibrary.api.model.LoyaltyCardRequestDetails
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.PromoAcknowledgementRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.StartChallengeRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.history.Subscription
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OffersRequestBody
import com.google.gson.Gson
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Objects

object LoyaltyRepository : ConversationCredentials {
    init {
        // Touches the MutableHttpHeaders object so that it is initialized together with this one
        MutableHttpHeaders as HeadersProvider
    }

    /**
     * Looks for a card matching cardId that passes isNotFastLinked in a response that has cards.
     * Any step that drops the value leads into MaybeToBooleanOperator (RxJava's isEmpty) with
     * nothing to emit, which gives true; a found card gives false.
     */
    override fun hasLinkedCard(context: Context, cardId: String): Single<Boolean> {
        val linkedCardsResponse = HttpResponse.getLinkedCards(context)
        val hasCards = RxPredicate<GetLinkedCardsResponse>(HttpResponse::isLinkedCardsSuccess)
        Objects.requireNonNull(hasCards, "predicate is null")
        // Keeps the response only when isLinkedCardsSuccess accepts it; otherwise the Maybe
        // completes empty and the later map and filter steps never run.
        val responseWithCards = RxHooks.onAssemblyMaybe(SingleFilterOperator(linkedCardsResponse, hasCards))
        val extractCards = RxFunction(HttpResponse::getCardsList)
        Objects.requireNonNull(extractCards, "mapper is null")
        val loyaltyCardResponses = RxHooks.onAssemblyMaybe(MaybeMapOperator(responseWithCards, extractCards))
        // Looks up the card whose loyalty id matches cardId in the extracted list; if the lookup
        // gave null, MaybeMap would signal an error rather than completing empty.
        val findCard = RxFunction<List<LinkedCard>, LinkedCard> { cards -> HttpResponse.findCardByLoyaltyId(cardId, cards) }
        Objects.requireNonNull(findCard, "mapper is null")
        val card = RxHooks.onAssemblyMaybe(MaybeMapOperator(loyaltyCardResponses, findCard))
        val isCardValid = RxPredicate<LinkedCard>(HttpResponse::isNotFastLinked)
        Objects.requireNonNull(isCardValid, "predicate is null")
        val validCard = RxHooks.onAssemblyMaybe(MaybeFilterOperator(card, isCardValid))
        // An error from the request or from any mapper reaches the returned Single as an error,
        // not as true or false.
        return RxHooks.onAssemblySingle(MaybeToBooleanOperator(validCard))
    }

    override fun resetSerializer() {
        BasicTypeSerializer.write()
    }

    override fun checkAccess(driversLicense: String, country: String): Single<Boolean> {
        // Returns the Single from HttpResponse.removePrimaryLinkedCard as is, with both arguments
        // in the same order.
        return HttpResponse.removePrimaryLinkedCard(driversLicense, country)
    }

    override fun storeCard(context: Context, cardNumber: String) {
        // Returns nothing, so no result from addOtherAccountCard is passed back to the caller.
        HttpResponse.addOtherAccountCard(context, cardNumber)
    }

    override fun removeCard(context: Context, cardNumber: String) {
        HttpResponse.removeOtherAccountCard(context, cardNumber)
    }

    override fun fetchOfferPoints(cardNumber: String, cardNetwork: String): Single<Double> {
        // The card number and network are wrapped in an OffersRequestBody inside an OfferRequest
        // for RewardManager.getRewards.
        val offerResponses = RewardManager.getRewards(
            OfferRequest(
                OffersRequestBody(
                    cardNumber,
                    cardNetwork
                )
            )
        )
        // Only the response at index 0 is used; once it arrives the upstream is disposed and later
        // responses are ignored.
        val firstOfferResponse = RxHooks.onAssemblyMaybe(ObservableElementAtOperator(offerResponses, 0L))
        val calculatePoints = RxFunction(RewardManager::getTotalValue)
        Objects.requireNonNull(calculatePoints, "mapper is null")
        // getTotalValue turns that one response into the Double that the method returns.
        val points = RxHooks.onAssemblyMaybe(MaybeMapOperator(firstOfferResponse, calculatePoints))
        // With a null default, MaybeToSingle fails with NoSuchElementException when the rewards
        // stream completes without a response, so the caller gets an error, not a zero.
        return RxHooks.onAssemblySingle(MaybeToSingleOperator(points, null))
    }

    override fun resetBooleanEncoder() {
        BooleanEncoder.reset()
    }

    override fun startChallenge(promoCode: String, driversLicense: String): Single<Boolean> {
        // The promo code and licence are nested in a PromoAcknowledgementRequest inside a
        // StartChallengeRequest, and the acknowledger's Single is returned unchanged.
        return PromoCodeAcknowledger.acknowledgePromo(
            StartChallengeRequest(
                PromoAcknowledgementRequest(promoCode, driversLicense)
            )
        )
    }

    override fun provisionLoyaltyCard(
        context: Context,
        isoCountryCode: String
    ): Single<LoyaltyCardProvisionedResponse> {
        // The request carries the identifier that Interaction derives from the context, together
        // with the country code as given.
        return BasicTypeSerializer.provisionCard(
            LoyaltyCardProvisionedRequest(
                LoyaltyCardRequestDetails(
                    Interaction.getIdentifier(context),
                    isoCountryCode
                )
            )
        )
    }

    override fun readRatingDialog(): RatingDialogFlags =
        try {
            // Reads the JSON flag feature-MPR; the text from InteractionClauseCriteria is parsed
            // into the LDValue default that LaunchDarkly returns when the flag cannot be
            // evaluated.
            val value = LDClient.get().jsonValueVariation(
                "feature-MPR",
                LDValue.parse(
                    InteractionClauseCriteria.getDefaultValue()
                )
            )
            // The LDValue is turned back into JSON text so that Gson can map it onto
            // RatingDialogFlags.
            Gson().fromJson(value.toJsonString(), RatingDialogFlags::class.java)
        } catch (ignored: LaunchDarklyException) {
            // Only LaunchDarklyException is caught here, and it yields all five flags false; an
            // exception thrown while Gson parses the JSON is not caught and reaches the caller.
            RatingDialogFlags(false, false, false, false, false)
        }

    override fun hasPriceMatchSubscription(): Observable<Boolean> {
        val subscriptions = SubscriptionManager.getSubscriptions()
        // Each emitted list maps to true only if some entry is named exactly Price Match, with
        // matching case, and is enrolled; an empty list gives false.
        val hasPriceMatch = RxFunction<List<Subscription>, Boolean> { subscriptionList ->
            subscriptionList.any { subscription ->
                subscription.name == "Price Match" && subscription.isEnrolled
            }
        }
        Objects.requireNonNull(hasPriceMatch, "mapper is null")
        // ShimmerFrameLayout receives the subscriptions source and the mapper, and its result,
        // passed through RxHooks, is the Observable returned.
        return RxHooks.onAssemblyObservable(ShimmerFrameLayout(subscriptions, hasPriceMatch))
    }

    override fun resetByteEncoder() {
        SubscriptionManager.reset()
    }

}
