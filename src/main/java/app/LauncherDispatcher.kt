/*
 * Fans event callbacks out to a list of launchers, and pairs named operations with method strings,
 * next to helpers that turn dotted version strings into comparable integers. A LauncherDispatcher
 * fills its list when constructed, and each of its on methods walks that list in insertion order,
 * passing its arguments on unchanged. A static nullable instance field can hold one shared
 * dispatcher. VersionUtils keeps no state.
 */
package app

import android.content.Context

/** Forwards every event to each registered launcher in turn. */
class LauncherDispatcher {
    /**
     * Mutable and exposed as a plain Java field, so callers can add or remove launchers; list
     * order decides delivery order.
     */
    @JvmField
    val launchers: MutableList<Launcher> = mutableListOf()

    /**
     * Runs on each construction, so every new dispatcher starts with its own PrimaryLauncher
     * followed by a SecondaryLauncher, and the primary sees each event first.
     */
    init {
        launchers.add(PrimaryLauncher())
        launchers.add(SecondaryLauncher())
    }

    fun onResult(context: Context, result: String) {
        // Nothing is caught here, so if one launcher throws, the exception leaves this method and
        // the launchers after it never get the event.
        launchers.forEach { it.onResult(context, result) }
    }

    fun onResultWithHash(context: Context, result: String, hash: String) {
        launchers.forEach { it.onResultWithHash(context, result, hash) }
    }

    fun onPin(context: Context, pin: String) {
        launchers.forEach { it.onPin(context, pin) }
    }

    fun onOperationResult(context: Context, opid: String, result: String) {
        launchers.forEach { it.onOperationResult(context, opid, result) }
    }

    fun onStart(context: Context) {
        launchers.forEach { it.onStart(context) }
    }

    fun onOperationFinished(context: Context, opid: String, error: String, opc: String, result: String) {
        launchers.forEach { it.onOperationFinished(context, opid, error, opc, result) }
    }

    fun onResultReceived(context: Context, result: String) {
        launchers.forEach { it.onResultReceived(context, result) }
    }

    fun onCardOperation(context: Context, opid: String, encryptedCardId: String, operationUrl: String) {
        launchers.forEach { it.onCardOperation(context, opid, encryptedCardId, operationUrl) }
    }

    fun onActionResult(context: Context, result: String) {
        launchers.forEach { it.onActionResult(context, result) }
    }

    /**
     * Overloads the two-argument onActionResult; Kotlin picks the overload by argument count.
     */
    fun onActionResult(context: Context, result: String, uuid: String, operationUrl: String) {
        launchers.forEach { it.onActionResult(context, result, uuid, operationUrl) }
    }

    fun onOperation(context: Context, opid: String) {
        launchers.forEach { it.onOperation(context, opid) }
    }

    fun onOperationUrl(context: Context, opid: String, uuid: String, operationUrl: String) {
        launchers.forEach { it.onOperationUrl(context, opid, uuid, operationUrl) }
    }

    fun onNickToken(context: Context, result: String, nickToken: String) {
        launchers.forEach { it.onNickToken(context, result, nickToken) }
    }

    fun onOperationId(context: Context, opid: String) {
        launchers.forEach { it.onOperationId(context, opid) }
    }

    fun onInitialized(context: Context, isInitialized: String) {
        launchers.forEach { it.onInitialized(context, isInitialized) }
    }

    fun onContactlessBooked(context: Context, opid: String, contactLessBookedIds: String, error: String) {
        launchers.forEach { it.onContactlessBooked(context, opid, contactLessBookedIds, error) }
    }

    companion object {
        @JvmField
        var instance: LauncherDispatcher? = null
    }

    /**
     * Each constant carries a method string that differs from its constant name, for example
     * GET_USER_DATA maps to "getLoyaltyUserData", so match against method, not name.
     */
    enum class Operation(@JvmField val method: String) {
        GENERATE_ACCESS_TOKEN("generateToken"),
        GET_DYNAMIC_DATA("getDynamicData"),
        GET_USER_DATA("getLoyaltyUserData"),
        REVOKE_ACCESS_TOKEN("revokeAccesToken"),
        REQUEST_LINKED_CARDS("requestLinkedCards"),
        REQUEST_VIRTUAL_CARD_AND_REGISTER("requestVirtualCardAndRegister"),
        DEACTIVATE_VIRTUAL_CARD("deactivateVirtualCard"),
        DEACTIVATE_PHYSICAL_CARD("deactivatePhysicalCard"),
        GET_BP_ACCOUNT_BALANCE("getAccountBalance"),
        ADD_USER_CARD_NUMBER("addUserCardNumber"),
        ADD_QANTAS_CARD_NUMBER("addQantasCardNumber"),
        CHANGE_EARN_PREFERENCE("changeEarnPreference"),
        GET_QANTAS_BURN_PROPOSITION("getQantasBurnProposition"),
        QANTAS_TRANSACTION_PRE_AUTH("qantasTransactionPreAuth"),
        GET_MARKETING_OFFERS("getMarketingOffers"),
        INDIVIDUAL_GIFTING_VALIDATION("individualGiftingValidation"),
        INDIVIDUAL_GIFTING("individualGifting"),
        UPDATE_COFFEE_REDEEMTION("updateCoffeeRedeemOption"),
        UPDATE_USER_DATA("updateUserData")
    }
}

object VersionUtils {
    /**
     * Drops everything from the first "-", pads each one-character dot-separated part
     * with a leading "0", joins the parts and parses them; returns 0 if that is no number.
     */
    @JvmStatic
    fun parseVersion(input: String): Int {
        // Worked example: "1.2.10-beta" becomes "1.2.10", then the parts "01", "02" and "10", then
        // "010210", which parses as 10210; input with no "-" is kept whole.
        val joined = input.substringBefore("-", input).split(".")
            .joinToString("") { if (it.length == 1) "0$it" else it }
        // Empty input, non-digit text or a joined number too large for Int all give 0, the same
        // value a version of "0" gives.
        return joined.toIntOrNull() ?: 0
    }

    @JvmStatic
    fun isInRange(value: Int, start: Int, endExclusive: Int): Boolean {
        // Half-open, so start counts and endExclusive does not: 10210 lies in 10200 until 10300,
        // while 10300 does not; if start >= endExclusive the range is empty and the result is
        // false.
        return value in (start until endExclusive)
    }
}
