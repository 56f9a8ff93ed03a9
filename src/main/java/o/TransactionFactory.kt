package o

import com.bp.mobile.bpme.mbasslibrary.model.transactions.UnlockingPumpResponse
import com.google.gson.reflect.TypeToken

/**
 * Type token of a transaction detail's pre-authorised payment results (TransactionDetailAdapter):
 * keeps the list's element type, which a raw List would lose through erasure.
 */
class TransactionFactory : TypeToken<List<UnlockingPumpResponse.ProcessedPreAuthPaymentResults>>()
