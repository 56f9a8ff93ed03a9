package common

import com.bp.mobile.bpme.uk.R

/**
 * The styleable attributes the share-points views read.
 */
object SharePointsStyleables {
    object CurrencyInput {
        @JvmField
        val attrs: IntArray = R.styleable.CurrencyEditText
        const val currencyPrefix: Int = R.styleable.CurrencyEditText_currencyPrefix
    }
}
