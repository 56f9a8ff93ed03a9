/*
 * Builds fuel-transaction requests for the payment back end from values held in shared static
 * stores, and turns merchant id lists into display names. Each builder first fills a
 * FuelAccessDetail, takes the tender type from the selected card's payload response, and collects
 * ExtendedPaymentTenderData key/value pairs. It wraps them in a MobileFuelTransactionRequest with
 * the action "SUBMIT_TENDER_FOR_FUEL_WITH_FUEL_TICKET", and submitRequest hands that request to
 * PaymentRequests. ConfigurationReader.instance is created lazily before each use, but the
 * AmountDefaults values must already be filled when a builder runs. A points or loyalty key in
 * AmountDefaults.reviewFailure adds loyalty entries and, in two builders, a second instrument for
 * the loyalty account.
 */
package payment
import o.AmountDefaults
import o.ConfigurationReader
import o.PayloadResponse
import o.AmountRounder
import o.AmountSettings
import o.PaymentRequests
import o.PreferenceStore
import o.appNetworkRequest
import o.hasAccountType
import o.isIdeal
import com.bp.mobile.bpme.uk.R

import android.content.Context

import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails
import com.bp.mobile.bpme.mbasslibrary.cardinal.ExtendedData
import com.bp.mobile.bpme.mbasslibrary.cardinal.Payment
import com.bp.mobile.bpme.mbasslibrary.cardinal.decodeJwt
import com.bp.mobile.bpme.mbasslibrary.model.Result
import com.bp.mobile.bpme.mbasslibrary.model.transactions.ExtendedPaymentTenderData
import com.bp.mobile.bpme.mbasslibrary.model.transactions.FuelAccessDetail
import com.bp.mobile.bpme.mbasslibrary.model.transactions.MobileFuelTransactionRequest
import com.bp.mobile.bpme.mbasslibrary.model.transactions.SelectedPaymentInstruments
import com.bp.mobile.bpme.mbasslibrary.model.transactions.TenderType
import com.google.gson.Gson

import io.reactivex.Single

import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

/**
 * Needs an Android Context for card and loyalty lookups, preference removal and launcher calls.
 */
open class PayloadServiceImpl(context: Context) : PayloadService {
    /**
     * Used by every context-taking call here except resolveNames, which reads its context from
     * ConfigurationReader's provider instead.
     */
    private val context: Context

    init {
        this.context = context
    }

    /**
     * Prefers the cached AmountDefaults.payloadResponse and asks the payment service for the
     * selected card only when that cache is null. The fetched value is not written back, so each
     * call without a cache repeats the lookup.
     */
    final override fun payloadResponse(): PayloadResponse {
        val payloadResponse = AmountDefaults.payloadResponse ?: run {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance!!.paymentService.getSelectedCard(
                context
            )
        }
        return payloadResponse
    }

    /**
     * Null, empty or badly formed input gives "". For "3,7,3" the ids [3, 7, 3] are looked up in
     * the merchants string array and joined as unique names in first-seen order.
     */
    override fun resolveNames(merchantIds: String?): String {
        val merchants = merchantIds ?: return ""
        if (merchants.isNotEmpty() && isIdList(merchants)) {
            val merchantIdList = merchants.split(",").toTypedArray()
            val ids = parseIds(merchantIdList)
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            // The provider reference and its referent are force-unwrapped below, so a null at
            // either step throws instead of returning "".
            val contextReference = ConfigurationReader.instance!!.provider
            val context = contextReference?.get()
            val merchantIdNameMap = context!!.resources.getStringArray(R.array.merchants)
            val idNames = buildIdNameMap(merchantIdNameMap)
            return joinNames(ids, idNames)
        }
        return ""
    }

    /**
     * Copies each entry into one tender data item, keeping the iterator's order; an empty iterator
     * gives an empty list.
     */
    private fun toTenderDataList(entryIterator: Iterator<Map.Entry<String, String>>): List<ExtendedPaymentTenderData> {
        val basicPaymentTenderDataList = ArrayList<ExtendedPaymentTenderData>()
        while (entryIterator.hasNext()) {
            val (key, value) = entryIterator.next()
            basicPaymentTenderDataList.add(ExtendedPaymentTenderData(key, value))
        }
        return basicPaymentTenderDataList
    }

    /**
     * Only hands the request on; the returned Single still has to be subscribed by the caller.
     */
    final override fun submitRequest(request: MobileFuelTransactionRequest): Single<Result> {
        return PaymentRequests.startFuelTransaction(request)
    }

    /**
     * The transactionId names the card instrument. When a Kount session is given, its
     * KOUNT_SESSION_ID entry comes first, then any 3-D Secure fields, then loyalty entries. 3-D
     * Secure data is read only while the feature flag is on.
     */
    final override fun buildPaymentRequest(
        transactionId: String,
        kountSession: String?
    ): MobileFuelTransactionRequest {
        val fuelAccessDetail = buildFuelAccessDetail()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        var payment: Payment? = null
        if (ConfigurationReader.instance!!.featureFlags.isEnabled) {
            val jwt = AmountDefaults.tokenText
            val map = AmountDefaults.itemMap
            // A non-empty JWT in tokenText wins over itemMap. When both are empty, payment stays
            // null and no 3-D Secure entries are added.
            when {
                !jwt.isNullOrEmpty() -> {
                    // A JWT that decodes to null, or has no payment, also leaves payment null.
                    payment = decodeJwt(jwt)?.payment
                    if (payment != null) {
                        // The enrolled value from the JWT is kept when present. Otherwise it falls
                        // back to queueItemMap's ENROLLED, or "" when that map or key is absent.
                        if (payment.extendedData?.enrolled.isNullOrEmpty()) {
                            payment.extendedData?.enrolled =
                                (AmountDefaults.queueItemMap as Map<*, *>?)?.get("ENROLLED") as String? ?: ""
                        }
                        // This is overwritten unconditionally, so a missing queueItemMap or key
                        // sets it to null and drops THREE_DS_SERVER_TRANSACTION_ID later.
                        payment.processorTransactionId =
                            (AmountDefaults.queueItemMap as Map<*, *>?)?.get("THREE_DS_SERVER_TRANSACTION_ID") as String?
                        payment.extendedData?.paresStatus = payment.extendedData!!.pAResStatus
                    }
                }
                // Missing keys become "", which addIfPresent later skips. The two "Y" values are
                // always set, so their entries appear whenever this branch runs.
                !map.isNullOrEmpty() -> {
                    val threeDsVersion = map["THREE_DS_VERSION"] ?: ""
                    val xid = map["XID"] ?: ""
                    val eciFlag = map["ECI_FLAG"] ?: ""
                    val cavv = map["CAVV"] ?: ""
                    val transId = map["THREE_DS_SERVER_TRANSACTION_ID"] ?: ""
                    val uafIndicator = "Y"
                    val reasonCode = "Y"
                    val sdkTransactionId = ""
                    payment = Payment(
                        "",
                        transId,
                        ExtendedData(threeDsVersion, cavv, eciFlag, xid, sdkTransactionId, reasonCode, uafIndicator)
                    )
                    // Enrolled, pares status and status reason come only from queueItemMap;
                    // without that map they keep whatever ExtendedData set.
                    val dataMap = AmountDefaults.queueItemMap as Map<*, *>?
                    if (dataMap != null) {
                        payment.extendedData?.enrolled =
                            dataMap["ENROLLED"] as String? ?: ""
                        payment.extendedData?.paresStatus = dataMap["PARES_STATUS"] as String? ?: ""
                        payment.extendedData?.statusReason = dataMap["STATUS_REASON"] as String? ?: ""
                    }
                }
            }
        }
        val payloadResponse = payloadResponse()
        val paymentAccountData = payloadResponse.paymentAccountData
        val basicExtendedPaymentTenderDataList: MutableList<ExtendedPaymentTenderData> =
            ArrayList()
        if (kountSession != null) {
            basicExtendedPaymentTenderDataList.add(
                kountSessionData(kountSession)
            )
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // The flag is checked again, so with it off no 3-D Secure entry is added even if payment
        // were set. Entries go in this fixed order, each only when non-empty.
        if (ConfigurationReader.instance!!.featureFlags.isEnabled && payment != null) {
            basicExtendedPaymentTenderDataList.addIfPresent(
                "THREE_DS_VERSION",
                payment.extendedData?.threeDsVersion
            )
            basicExtendedPaymentTenderDataList.addIfPresent(
                "ECI_FLAG",
                payment.extendedData?.eciFlag
            )
            basicExtendedPaymentTenderDataList.addIfPresent(
                "THREE_DS_SERVER_TRANSACTION_ID",
                payment.processorTransactionId
            )
            basicExtendedPaymentTenderDataList.addIfPresent(
                "XID",
                payment.extendedData?.xid
            )
            basicExtendedPaymentTenderDataList.addIfPresent(
                "CAVV",
                payment.extendedData?.cavv
            )
            basicExtendedPaymentTenderDataList.addIfPresent(
                "UCAFINDICATOR",
                payment.extendedData?.ucafIndicator
            )
            basicExtendedPaymentTenderDataList.addIfPresent(
                "STATUS_REASON",
                payment.extendedData?.statusReason
            )
            basicExtendedPaymentTenderDataList.addIfPresent("ENROLLED", payment.extendedData?.enrolled)
            basicExtendedPaymentTenderDataList.addIfPresent(
                "PARES_STATUS",
                payment.extendedData?.paresStatus
            )
        }
        // Loyalty entries go on the card instrument too, after all other entries.
        basicExtendedPaymentTenderDataList.addLoyaltyData()
        val tenderType =
            TenderType(paymentAccountData?.paymentAccountTypeUri, paymentAccountData?.paymentNetworkTypeUri)
        val selectedPaymentInstruments = SelectedPaymentInstruments(
            transactionId,
            tenderType, ArrayList(), basicExtendedPaymentTenderDataList
        )

        val selectedPaymentIntrumentsList = ArrayList<SelectedPaymentInstruments>()
        selectedPaymentIntrumentsList.add(selectedPaymentInstruments)

        // A second instrument for the loyalty account is added only when reviewFailure holds a key
        // other than NoPayKey.
        val selectedInstruments = buildSelectedInstruments()
        if (selectedInstruments != null) {
            selectedPaymentIntrumentsList.add(selectedInstruments)
        }

        return MobileFuelTransactionRequest(
            selectedPaymentIntrumentsList,
            "SUBMIT_TENDER_FOR_FUEL_WITH_FUEL_TICKET",
            fuelAccessDetail
        )
    }

    /**
     * Returns null for a null or NoPayKey reviewFailure. Otherwise it keys an instrument by the
     * loyalty account URI, with the tender type of the payment instrument whose accountUri
     * matches. With no match the type URIs are null. The instrument is returned even when its
     * loyalty amount is 0.0 and the data list stays empty.
     */
    private fun buildSelectedInstruments(): SelectedPaymentInstruments? {
        var result: SelectedPaymentInstruments? = null
        val payKey = AmountDefaults.reviewFailure
        if (payKey == null || payKey is NoPayKey) {
            return result
        } else {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val accountUri = ConfigurationReader.instance!!.paymentService.getLoyaltyAccountUri(
                this.context
            )
            val basicExtendedPaymentTenderDataList = ArrayList<ExtendedPaymentTenderData>()
            basicExtendedPaymentTenderDataList.addLoyaltyData()
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val accountList = ConfigurationReader.instance!!.paymentService.getPaymentInstruments()
            var account: PaymentInstrumentsDetails? = null
            if (accountList != null) {
                val anies = accountList.iterator()
                // The outer loop runs once: break@objectLoop leaves at the first match, and the
                // plain break ends it after a scan with no match.
                objectLoop@ while (true) {
                    while (anies.hasNext()) {
                        val tentative = anies.next()
                        if (tentative.accountUri == accountUri) {
                            account = tentative
                            break@objectLoop
                        }
                    }
                    break
                }
            }
            val tenderType = TenderType(account?.paymentAccountTypeUri, account?.paymentNetworkTypeUri)
            result =
                SelectedPaymentInstruments(accountUri, tenderType, ArrayList(), basicExtendedPaymentTenderDataList)
        }
        return result
    }

    /**
     * Only PointsPayKey and LoyaltyPayKey carry an amount; any other key counts as 0.0 and adds
     * nothing. Both kinds send LOYALTY_TYPE "POINTS".
     */
    private fun MutableList<ExtendedPaymentTenderData>.addLoyaltyData() {
        val payKey = AmountDefaults.reviewFailure
        if (payKey == null || payKey is NoPayKey) {
            return
        } else {
            val loyaltyAmount = when (payKey) {
                is PointsPayKey ->
                    payKey.amount
                is LoyaltyPayKey ->
                    payKey.amount
                else ->
                    0.0
            }
            if (loyaltyAmount == 0.0) return
            addIfPresent("LOYALTY_TYPE", "POINTS")
            // The Double goes through toString before rounding, so 12.5 reaches AmountRounder as
            // "12.5", rounded HALF_DOWN.
            addIfPresent(
                "LOYALTY_MAX_AMOUNT",
                AmountRounder.round(loyaltyAmount.toString(), RoundingMode.HALF_DOWN)
            )
        }
    }

    /**
     * Keeps null and "" values out of the request; whitespace-only strings are still added.
     */
    private fun MutableList<ExtendedPaymentTenderData>.addIfPresent(
        key: String,
        value: String?
    ) {
        if (!value.isNullOrEmpty()) {
            add(ExtendedPaymentTenderData(key, value))
        }
    }

    /**
     * Copies every queueItemMap entry as tender data, unfiltered and with no Kount or loyalty
     * data. A null map gives an instrument with an empty list. There is always exactly one
     * instrument, named by destinationUri.
     */
    final override fun buildRequestWithoutPayment(destinationUri: String): MobileFuelTransactionRequest {
        val fuelAccessDetail = buildFuelAccessDetail()
        val tenderDataList =
            toTenderDataList(AmountDefaults.queueItemMap.orEmpty().entries.iterator())
        val payloadResponse = payloadResponse()
        val paymentAccountData = payloadResponse.paymentAccountData
        val tenderType =
            TenderType(paymentAccountData?.paymentAccountTypeUri, paymentAccountData?.paymentNetworkTypeUri)
        val selectedPaymentInstruments = SelectedPaymentInstruments(
            destinationUri,
            tenderType,
            ArrayList(),
            tenderDataList
        )

        val selectedPaymentIntrumentsList = ArrayList<SelectedPaymentInstruments>()
        selectedPaymentIntrumentsList.add(selectedPaymentInstruments)

        return MobileFuelTransactionRequest(
            selectedPaymentIntrumentsList,
            "SUBMIT_TENDER_FOR_FUEL_WITH_FUEL_TICKET",
            fuelAccessDetail
        )
    }

    /**
     * Like buildPaymentRequest without 3-D Secure data: Kount device data first, then loyalty
     * entries, then an optional loyalty instrument.
     */
    final override fun buildDeviceDataRequest(
        destinationUri: String,
        kountSession: String?
    ): MobileFuelTransactionRequest {
        val fuelAccessDetail = buildFuelAccessDetail()
        val basicExtendedPaymentTenderDataList: MutableList<ExtendedPaymentTenderData> =
            ArrayList()
        if (kountSession != null) {
            // A null encoding skips DEVICE_DATA but still registers the Kount callback below.
            val base64EncodedSessionId = SessionEncoder.encodeCorrelationId(kountSession)
            if (base64EncodedSessionId != null) {
                val buf = HashMap<String, String>()
                buf.put("correlation_id", base64EncodedSessionId)
                // The value is a JSON object with one key, such as {"correlation_id":"<encoded>"}.
                basicExtendedPaymentTenderDataList.add(
                    ExtendedPaymentTenderData(
                        "DEVICE_DATA",
                        Gson().toJson(buf, buf.javaClass) ?: ""
                    )
                )
            }

            // KOUNT_SESSION_ID is added only if setDataFields calls this lambda, and where it
            // lands in the list depends on when it runs.
            o.DeviceUtils.setDataFields {
                basicExtendedPaymentTenderDataList.add(kountSessionData(kountSession))
            }
        }

        basicExtendedPaymentTenderDataList.addLoyaltyData()

        val payloadResponse = payloadResponse()

        val paymentAccountData = payloadResponse.paymentAccountData
        val tenderType =
            TenderType(paymentAccountData?.paymentAccountTypeUri, paymentAccountData?.paymentNetworkTypeUri)
        val selectedPaymentInstruments = SelectedPaymentInstruments(
            destinationUri,
            tenderType,
            ArrayList(),
            basicExtendedPaymentTenderDataList
        )

        val selectedPaymentIntrumentsList = ArrayList<SelectedPaymentInstruments>()
        selectedPaymentIntrumentsList.add(selectedPaymentInstruments)

        val selectedInstruments = buildSelectedInstruments()
        if (selectedInstruments != null) {
            selectedPaymentIntrumentsList.add(selectedInstruments)
        }

        return MobileFuelTransactionRequest(
            selectedPaymentIntrumentsList,
            "SUBMIT_TENDER_FOR_FUEL_WITH_FUEL_TICKET",
            fuelAccessDetail
        )
    }

    /**
     * When the selected card is iDeal, it sends no tender data and fixed iDeal account and network
     * type URIs. Otherwise it copies itemMap entries and uses the payload response's types. No
     * loyalty data or loyalty instrument is added.
     */
    final override fun buildIdealRequest(destinationUri: String): MobileFuelTransactionRequest {
        val fuelAccessDetail = buildFuelAccessDetail()
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // Reads the selected card directly rather than through payloadResponse(), so a cached
        // AmountDefaults.payloadResponse does not affect this check.
        val isIdeal = isIdeal(ConfigurationReader.instance!!.paymentService.getSelectedCard(context))
        val tenderDataList = if (isIdeal) {
            ArrayList<ExtendedPaymentTenderData>()
        } else {
            toTenderDataList(AmountDefaults.itemMap.orEmpty().entries.iterator())
        }
        val paymentAccountData = payloadResponse().paymentAccountData
        val tenderType = if (isIdeal) {
            TenderType(
                "paydiant:payment-account-management.accounttype#iDeal_2",
                "paydiant:payment-account-management.networktype#iDeal2"
            )
        } else {
            TenderType(
                paymentAccountData?.paymentAccountTypeUri, paymentAccountData?.paymentNetworkTypeUri
            )
        }
        val selectedPaymentIntruments = ArrayList<SelectedPaymentInstruments>()

        selectedPaymentIntruments.add(
            SelectedPaymentInstruments(
                destinationUri,
                tenderType,
                ArrayList(),
                tenderDataList
            )
        )

        return MobileFuelTransactionRequest(
            selectedPaymentIntruments,
            "SUBMIT_TENDER_FOR_FUEL_WITH_FUEL_TICKET",
            fuelAccessDetail
        )
    }

    /**
     * Reads the pump number, location external id and location URI from AmountDefaults text
     * fields, then sets the fixed amount.
     */
    private fun buildFuelAccessDetail(): FuelAccessDetail {
        val fuelAccessDetail = FuelAccessDetail()

        val destinationUri = AmountDefaults.mediaItemText
        fuelAccessDetail.pumpNumber = destinationUri
        val locationExternalId = AmountDefaults.searchText
        fuelAccessDetail.acceptanceLocationExternalId = locationExternalId
        val locationUri = AmountDefaults.resultText
        fuelAccessDetail.acceptanceLocationUri = locationUri
        // The car wash chosen in the picker, as the site offered it.
        fuelAccessDetail.selectedSiteResources = o.ReviewState.siteResources.orEmpty().filter { it.id != null && it.id == o.SelectionStore.current()?.takeIf { c -> c.selected }?.id }
        // Any text containing "Full tank" takes a preset amount. Other text must parse as a
        // Double, so "25.50" becomes 25.5, while text that is neither throws
        // NumberFormatException.
        val fuelAmount = AmountDefaults.remoteActionText

        val amountToPay = if (fuelAmount.contains("Full tank")) {
            // Only a payload response without the Fuel account type uses the settings maximum; a
            // Fuel account uses the full-tank amount, or 0 when that is null.
            val fixedAmount = if (
                !hasAccountType(
                    payloadResponse(),
                    "paydiant:payment-account-management.accounttype#Fuel"
                )
            ) {
                if (ConfigurationReader.instance == null) {
                    ConfigurationReader.instance = ConfigurationReader()
                }
                AmountSettings.maxAmount.toDouble() // Guess: the configured limit is the amount screen's maximum
            } else (appNetworkRequest.fullTankAmount ?: 0).toDouble() // Guess: the fuel card's fixed amount is appNetworkRequest's
            fixedAmount
        } else {
            fuelAmount.toDouble()
        }
        fuelAccessDetail.fixedAmount = amountToPay
        return fuelAccessDetail
    }

    /**
     * Removes both stored iDeal keys so a later payment does not reuse them.
     */
    final override fun clearIdealReferences() {
        PreferenceStore.remove(context, "ideal_payment_reference")
        PreferenceStore.remove(context, "is_ideal_payment_reference_used")
    }

    /**
     * Calls every registered launcher in registry order with the user name; the registry is
     * created on first use, and with no launchers nothing is called.
     */
    final override fun notifyLaunchers(userName: String) {
        if (LauncherRegistry.instance == null) {
            LauncherRegistry.instance = LauncherRegistry()
        }
        val registry = LauncherRegistry.instance!!
        for (l in registry.launchers) {
            l.launch(context, userName)
        }
    }

    /**
     * Same pass over the launchers, carrying account number, common name and balance instead of a
     * user name.
     */
    final override fun notifyLaunchers(accountNumber: String, commonName: String, balance: String) {
        if (LauncherRegistry.instance == null) {
            LauncherRegistry.instance = LauncherRegistry()
        }
        val registry = LauncherRegistry.instance!!
        for (l in registry.launchers) {
            l.launch(context, accountNumber, commonName, balance)
        }
    }

    /**
     * Builds the full loyalty instrument, including payment service lookups, just to test for
     * null. So it is true exactly when reviewFailure holds a key other than NoPayKey.
     */
    final override fun hasSelectedInstruments(): Boolean {
        return buildSelectedInstruments() != null
    }

    /**
     * Only the exact value 501 matches.
     */
    final override fun isRequestCode501(requestCode: Int): Boolean {
        return requestCode == 501
    }

    companion object {
        @JvmStatic
        protected fun parseIds(merchantIdList: Array<String>): List<Int> {
            val ids = ArrayList<Int>(merchantIdList.size)
            var i = 0
            val length = merchantIdList.size
            while (i < length) {
                // An element that is not a single number, such as an empty piece or a range, is skipped.
                merchantIdList[i].toIntOrNull()?.let { ids.add(it) }
                i++
            }
            val ret = ArrayList<Int>(merchantIdList.size)
            for (id in ids) {
                ret.add(id)
            }
            return ret
        }

        @JvmStatic
        protected fun buildIdNameMap(merchantArray: Array<String>): HashMap<Int, String> {
            val ret = HashMap<Int, String>(merchantArray.size)
            for (m in merchantArray) {
                val kv = m.split(",", limit = 2).toTypedArray()
                ret[Integer.valueOf(kv[0])] = kv[1]
            }
            return ret
        }

        @JvmStatic
        protected fun joinNames(ids: List<Int>, idNames: HashMap<Int, String>): String {
            val names = LinkedHashSet<String?>()
            val buf = StringBuilder()

            for (i in ids.indices) {
                if (idNames.containsKey(ids[i])) {
                    names.add(idNames[ids[i]])
                }
            }

            for (next in names) {
                buf.append(next)
                buf.append(", ")
            }

            // Strips the trailing ", ". An empty buffer gives lastIndexOf -1 against length - 2 =
            // -2, so it returns "".
            return if (buf.lastIndexOf(", ") == buf.length - 2) {
                buf.substring(0, buf.length - 2)
            } else {
                buf.toString()
            }
        }

        @JvmStatic
        fun isIdList(merchantIds: String): Boolean {
            return merchantIds.matches("^([0-9]+(\\-[0-9]+)*,*)+\$".toRegex()) && !merchantIds.matches(
                "[a-zA-Z]+".toRegex()
            )
        }

        @JvmStatic
        protected fun kountSessionData(sessionId: String): ExtendedPaymentTenderData {
            val base64EncodedSessionId = SessionEncoder.encodeForSession(sessionId)
            return ExtendedPaymentTenderData(
                "KOUNT_SESSION_ID",
                base64EncodedSessionId
            )
        }
    }
}
