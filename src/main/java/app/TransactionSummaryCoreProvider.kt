/*
 * Builds a vertical receipt view for transaction-summary conversations out of title and body rows.
 * createView parses the message with TransactionDetails.create, then adds the header, item, date,
 * discount and time rows (addSections), an optional card row and the value rows, in that order,
 * because rows appear in the order they are added. Every standard row comes from createRow, which
 * inflates a new layout each time. addKindSummary and addKindRows take a LoyaltyDetails that may
 * be null and do nothing when it is null. Otherwise they add points and loyalty rows to a layout
 * the caller passes in, and addKindRows may also report an error through the conversation.
 */
package app
import o.ConfigurationReader as NavigationHolder

import o.AmountRounder
import o.ReceiptItem as TransactionSummary
import o.VariantRangeException as TransactionDetails
import o.VariantKind as LoyaltyDetails
import o.LoyaltyType as ErrorKind
import o.FieldKt
import o.withCurrencySymbol
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.enums.GeneratorLabel
import com.bp.mobile.bpme.commonlibrary.enums.ViewPriority
import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomRowItem
import com.bp.mobile.bpme.uk.R
import com.google.gson.Gson

open class TransactionSummaryCoreProvider : ConversationViewProvider {

    /**
     * Only the presence of this key in an item's parsed JSON is checked, never its value; such
     * items become discount rows instead of item rows.
     */
    private val promotionKey = "IS_PROMOTION"
    /**
     * addKindRows compares points strings with this value and hides a row when they are equal.
     */
    private var zeroCode = "0"
    private var flag = "TRUE"

    /**
     * Returns null when the conversation is not labelled TRANSACTION_SUMMARY or when the message
     * does not yield TransactionDetails; otherwise it always returns the filled layout.
     */
    override fun createView(conversation: Conversation, message: Any?, fragment: Fragment): PrioritizedView? {
        if (conversation.generationLabel == GeneratorLabel.TRANSACTION_SUMMARY) {

            val transaction = TransactionDetails.create(message)
            if (transaction != null) {
                val transactionLayout = LinearLayout(fragment.context)
                transactionLayout.orientation = LinearLayout.VERTICAL
                val inflater = LayoutInflater.from(fragment.context)
                // The call order fixes the on-screen order: the section rows first, then the card
                // row, then the value rows.
                addSections(transactionLayout, inflater, fragment, transaction)
                addOptionalRow(fragment, transaction, transactionLayout, inflater)
                addValueRows(fragment, transaction, transactionLayout, inflater)
                return PrioritizedView(ViewPriority.TRANSACTION_SUMMARY_CORE, transactionLayout)
            }
        }
        return null
    }

    /**
     * The first four rows appear only when paymentNetworkName matches the literal exactly, case
     * included, and each row is skipped when its value is empty, so any subset of them can show.
     */
    internal fun addValueRows(fragment: Fragment,
                             transaction: TransactionDetails, transactionLayout: LinearLayout, inflater: LayoutInflater) {

        // A guess: the four rows are the receipt's vehicle data, in the order VariantRangeException declares it.
        if (transaction.paymentNetworkName == "BP Plus") {
            if (!transaction.odometer.isEmpty()) {
                val firstRow = createRow(inflater, fragment.getString(R.string.link_type_sub_heading), transaction.odometer, null)
                transactionLayout.addView(firstRow)
            }

            if (!transaction.vehicleRegistration.isEmpty()) {
                val secondRow = createRow(inflater, fragment.getString(R.string.link_type_status_heading), transaction.vehicleRegistration, null)
                transactionLayout.addView(secondRow)
            }

            if (!transaction.additionalInfo.isEmpty()) {
                val thirdRow = createRow(inflater, fragment.getString(R.string.link_type_credential_heading), transaction.additionalInfo, null)
                transactionLayout.addView(thirdRow)
            }

            if (!transaction.vehicleCode.isEmpty()) {
                val fourthRow = createRow(inflater, fragment.getString(R.string.record_status), transaction.vehicleCode, null)
                transactionLayout.addView(fourthRow)
            }
        }

        // The fifth and sixth rows are not tied to the bank name.
        // A guess: the fifth and sixth rows are the external transaction id and the payer's email.
        if (!transaction.externalTransactionId.isEmpty()) {
            val fifthRow = createRow(inflater, fragment.getString(R.string.key_6), transaction.externalTransactionId, null)
            transactionLayout.addView(fifthRow)
        }

        if (!transaction.customerPayerEmail.isEmpty()) {
            val sixthRow = createRow(inflater, fragment.getString(R.string.key_3), transaction.customerPayerEmail, null)
            transactionLayout.addView(sixthRow)
        }
    }

    /**
     * Skips both null and empty card numbers. The icon comes from
     * FieldKt.iconFor(paymentAccountKey), and createRow shows it only when that result is not null
     * and not -1.
     */
    internal fun addOptionalRow(fragment: Fragment,
                               transaction: TransactionDetails, transactionLayout: LinearLayout, inflater: LayoutInflater) {
        if (!transaction.maskedCardNumber.isNullOrEmpty()) {
            val optionalRow = createRow(inflater, fragment.getString(R.string.key_7),
                transaction.maskedCardNumber,
                FieldKt.iconFor(transaction.paymentAccountKey))
            transactionLayout.addView(optionalRow)
        }
    }

    /**
     * Adds rows in this order: location, total, subtotal, then either the fuel block or the
     * purchase item block, then date, discounts and time. discountedItems is filled only in the
     * purchase branch, so receipts that are not PURCHASE never get discount rows.
     */
    internal fun addSections(transactionLayout: LinearLayout,
                            inflater: LayoutInflater,
                            fragment: Fragment,
                            transaction: TransactionDetails
    ) {

        // Declared var so the subtotal row below can reuse the same name.
        var transactionTypeRow = createRow(
            inflater,
            fragment.getString(R.string.key_10),
            transaction.describeLocation(), null
        )
        transactionLayout.addView(transactionTypeRow)

        val paymentTypeRow = createRow(
            inflater, fragment.getString(R.string.key_19),
            transaction.totalAmount,
            null
        )
        transactionLayout.addView(paymentTypeRow)

        transactionTypeRow = createRow(
            inflater,
            fragment.getString(R.string.transaction_subtotal),
            transaction.subTotal,
            null
        )
        transactionLayout.addView(transactionTypeRow)

        val discountedItems = ArrayList<TransactionSummary>()

        // The comparison is exact and case-sensitive, so every receiptType other than "PURCHASE"
        // takes the fuel branch.
        if (transaction.receiptType != "PURCHASE") {
            // A guess: a fuel receipt's grade, litres and unit price, then its pump (terminal id).
            val itemPriceRow = createRow(
                inflater,
                fragment.getString(R.string.key_2),
                transaction.fuelGradeDescription,
                null
            )
            transactionLayout.addView(itemPriceRow)

            val promotionRow = createRow(
                inflater,
                fragment.getString(R.string.key_16),
                transaction.fuelUnitsPumped,
                null
            )
            transactionLayout.addView(promotionRow)

            val feeRow = createRow(inflater, fragment.getString(R.string.key_5),
                transaction.fuelUnitPrice, null)
            transactionLayout.addView(feeRow)

            // key_25 is formatted with terminalId, and the result becomes the body of the key_21
            // row rather than a title.
            val txnInfoReference = fragment.getString(R.string.key_25, transaction.terminalId)

            transactionLayout.addView(createRow(inflater, fragment.getString(R.string.key_21),
                    txnInfoReference, null))
        } else {
            // In the purchase branch the total amount is added a second time under the same key_19
            // title, directly after the subtotal row.
            val subtotal = createRow(inflater, fragment.getString(R.string.key_19),
                transaction.totalAmount, null)
            transactionLayout.addView(subtotal)

            // Top border with the item section title
            val bottomBorderText = fragment.getString(R.string.key_4)
            val topBorderItemInfo = inflater.inflate(R.layout.item_information_border, null)
            topBorderItemInfo.findViewById<TextView>(R.id.item_title).text = bottomBorderText
            transactionLayout.addView(topBorderItemInfo)

            // Item rows; promotional items are listed later as discount rows

            for (item in transaction.itemList) {

                // Converting JSON String to Object
                val discountJsonString = item.otherTransactionTypeDescription
                // Each item's otherTransactionTypeDescription is parsed as a JSON object into a
                // map, using a new Gson instance for every item.
                val itemDiscount = Gson().fromJson(discountJsonString, HashMap::class.java) as HashMap<String, Any?>

                // A promotional item is held back and its normal item row is skipped; it reappears
                // after the date row as a discount row.
                if (itemDiscount.containsKey(promotionKey)) {
                    discountedItems.add(item)
                    continue
                }

                // key_24 is formatted with itemCount to give the quantity text, for example a
                // count of 2 filled into that template.
                val displayItemQuantity = fragment.getString(R.string.key_24, item.itemCount)
                val displayItemName = item.categoryDisplayName
                val displayItemModifiers = item.description
                val cost = item.amount
                val currency = transaction.currencyCode
                // The Double goes in through toString, so an amount of 3.5 reaches AmountRounder
                // as "3.5" with scale 2. The currency symbol comes from the transaction's
                // currencyCode, not from the item.
                val amountStr: String = AmountRounder.roundToScale(cost.toString(), 2)
                val displayItemAmount = amountStr.withCurrencySymbol(currency)

                val itemInfo = inflater.inflate(R.layout.item_information_row, null)
                itemInfo.findViewById<TextView>(R.id.item_name).text = displayItemName
                itemInfo.findViewById<TextView>(R.id.item_modifiers).text = displayItemModifiers
                itemInfo.findViewById<TextView>(R.id.item_amount).text = displayItemAmount
                itemInfo.findViewById<TextView>(R.id.item_quantity).text = displayItemQuantity

                transactionLayout.addView(itemInfo)
            }

            // Bottom Border
            val bottomBorder = inflater.inflate(R.layout.item_information_border_bottom, null)
            transactionLayout.addView(bottomBorder)
        }

        // Sits after the item section and before the discount rows, so promotions show beneath the
        // total.
        // A guess: the receipt's date here and its time as the last row.
        val totalValue = createRow(inflater, fragment.getString(R.string.key_12), transaction.transactionDate,
            null)
        transactionLayout.addView(totalValue)

        if (!discountedItems.isEmpty()) {
            for (item: TransactionSummary in discountedItems) {
                // The zero check is an exact Double comparison. An item with amount 0.0 shows its
                // category name. Any other amount is rounded to scale 2, given the currency symbol
                // and wrapped in the key_8 template.
                val discountedValue = when {
                    item.amount == 0.0 -> {
                        item.categoryDisplayName
                    }
                    else -> {
                        val cost = item.amount
                        val currency = transaction.currencyCode
                        val amountStr: String = AmountRounder.roundToScale(cost.toString(), 2)
                        val amount = amountStr.withCurrencySymbol(currency)
                        fragment.getString(R.string.key_8, amount)
                    }
                }
                val discount = createRow(inflater, fragment.getString(R.string.key_9),
                    discountedValue, null)
                transactionLayout.addView(discount)
            }
        }

        // This is the last row added; its body is transactionTime despite the variable's name.
        val balance = createRow(inflater, fragment.getString(R.string.key_0),
            transaction.transactionTime, null)
        transactionLayout.addView(balance)
    }

    /**
     * Adds rows only when both redeemedPoints and lastReference are non-null, non-empty and not
     * exactly "0". For example "150" and "2.5" add both rows, while "150" and "0" add nothing.
     */
    internal fun addKindSummary(
        transactionLayout: LinearLayout, inflater: LayoutInflater,
        fragment: Fragment, generationKind: LoyaltyDetails?
    ) {
        if (generationKind != null) {
            // A guess: the points redeemed and their money value (the points payment's amount).
            val pointsSpent = generationKind.redeemedPoints
            val balance = generationKind.lastReference
            // A string is treated as non-zero unless it is exactly "0", so "0.00" still counts as
            // a balance and passes the test.
            val pointsBalance = if (pointsSpent != null && pointsSpent != "") pointsSpent != "0" else false
            val moneyBalance = if (balance != null && balance != "") balance != "0" else false
            if (moneyBalance && pointsBalance) {
                val currencyCode = generationKind.currencyCode
                val points = createRow(
                    inflater,
                    fragment.getString(R.string.point_s_spent_value_text),
                    (generationKind.redeemedPoints.toString() + " / " +
                            AmountRounder.roundToScale(generationKind.lastReference.toString(), 2)
                                .withCurrencySymbol(currencyCode)),
                    R.drawable.ic_pay_with_point
                )
                transactionLayout.addView(points)
                // A null paidAmount falls back to "0" before rounding, so the amount row is always
                // added once the points row is.
                val descriptionLabelText = generationKind.paidAmount ?: "0"
                val amount = createRow(
                    inflater, fragment.getString(R.string.key_13),
                    AmountRounder.roundToScale(descriptionLabelText, 2)
                        .withCurrencySymbol(currencyCode), null
                )
                transactionLayout.addView(amount)
            }
        }
    }

    internal fun addKindRows(
        transactionLayout: LinearLayout, inflater: LayoutInflater,
        fragment: Fragment,
        generationKind: LoyaltyDetails?,
        conversation: Conversation
    ) {
        // Three independent checks follow: card rows, the rewards promotion block and error
        // reporting. The promotion block and the error report never both run, because the
        // promotion block needs conditionStatus to be NONE.
        if (generationKind != null) {
            // The code and secondary rows are shown only under a non-empty headline. Each is
            // hidden when it equals "0".
            // A guess: the loyalty card, the points earned, the points balance after and the loyalty message.
            if (generationKind.maskedCardNumber != "") {
                val headline = createRow(inflater, fragment.getString(R.string.key_17),
                    generationKind.maskedCardNumber, R.drawable.ic_loyalty_logo)
                transactionLayout.addView(headline)
                // Each of the two sub-rows is hidden only when its value equals zeroCode exactly;
                // an empty string would still produce a row.
                if (generationKind.pointsEarned != zeroCode) {
                    val cta = createRow(
                        inflater,
                        fragment.getString(R.string.key_18),
                        generationKind.pointsEarned,
                        null
                    )
                    transactionLayout.addView(cta)
                }
                if (generationKind.pointsAfter != zeroCode) {
                    val fyi = createRow(
                        inflater, fragment.getString(R.string.key_14),
                        generationKind.pointsAfter,
                        null
                    )
                    transactionLayout.addView(fyi)
                }
            }

            // The promotion block runs only when no points were earned, no error is set and there
            // is no card number. It compares with the literal "0", which has the same value as
            // zeroCode.
            if (generationKind.pointsEarned == "0" && generationKind.conditionStatus == ErrorKind.NONE && generationKind.maskedCardNumber == "") {

                // Creates the shared NavigationHolder.instance lazily, the same way
                // MenuItemClickListener does, so whichever code runs first creates it.
                if (NavigationHolder.instance == null) {
                    NavigationHolder.instance = NavigationHolder()
                }
                val menu = NavigationHolder.instance!!.toolbarController.getBottomNavigationView().menu
                val rewardsItem = menu.findItem(R.id.navigation_rewards)
                // Without a visible rewards entry in the bottom navigation menu, neither the
                // message row nor the tappable row is added.
                if (rewardsItem != null && rewardsItem.isVisible) {
                    val promos = createRow(inflater, fragment.getString(R.string.key_20),
                        generationKind.loyaltyMessage, null)
                    // The separator is hidden so the message row and the tappable CustomRowItem
                    // below it appear as one block.
                    promos.findViewById<View>(R.id.separator).visibility = View.GONE
                    transactionLayout.addView(promos)

                    val label = fragment.getString(R.string.key_20)
                    val subTitle = fragment.getString(R.string.key_11)
                    // Tapping the row runs the rewards menu item's action in the bottom
                    // navigation, through MenuItemClickListener.
                    val clickListener = MenuItemClickListener(rewardsItem)
                    val drawableRes = R.drawable.ic_loyalty_logo
                    val linkMax = CustomRowItem(fragment.requireContext())
                    linkMax.loading = false
                    linkMax.title = label
                    linkMax.subTitle = subTitle
                    linkMax.message = ""
                    if (drawableRes != -1) {
                        linkMax.imageDrawable = drawableRes
                    }
                    linkMax.setOnClickListener(clickListener)
                    transactionLayout.addView(linkMax)
                }
            }

            if (generationKind.conditionStatus != ErrorKind.NONE) {
                // The error text is looked up from the status's resId and passed to the
                // conversation. This happens after any card rows have already been added to the
                // layout.
                conversation.onErrorThrown(fragment.getString(generationKind.conditionStatus.resId))
            }
        }
    }

    /**
     * Inflates a new receipt_standard_reward_item for each call, so rows are never shared. Null
     * title or message values leave the TextViews empty. The icon is shown only for a non-null
     * image id other than -1; otherwise its visibility stays as the layout defines it.
     */
    private fun createRow(inflater: LayoutInflater, title: String?, message: String?, img: Int?): View {
        val transactionView = inflater.inflate(R.layout.receipt_standard_reward_item, null)
        transactionView.findViewById<TextView>(R.id.row_title).text = title
        transactionView.findViewById<TextView>(R.id.row_body).text = message
        if (img != null && img != -1) {
            val rowIcon = transactionView.findViewById<ImageView>(R.id.row_icon)
            rowIcon.setImageResource(img)
            rowIcon.visibility = View.VISIBLE
        }
        return transactionView
    }
}
