/*
 * Formats card digits and expiry text, computes and checks Luhn check digits, turns
 * PaymentInstrumentsDetails into PayloadResponse records and answers questions about those
 * records. toPayloadResponses fills each record's paymentAccountData, cardType and fields from
 * additionalData. Most later queries read those same pieces: they scan additionalData for a key,
 * or test whether the account type or network type URI contains a given fragment. The two
 * precompiled patterns and the two mutable top-level fields are shared at file level. Expiry
 * helpers use two layouts: cardStatus and compareDates read dd/MM/yyyy, while isNotExpired and
 * parseMonthYear read MM/yy.
 */
package o

import android.annotation.SuppressLint
import android.net.ParseException
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails
import com.bp.mobile.bpme.commonlibrary.enums.CreditCardStatus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

@JvmField
var maxLength = 6

@JvmField
var lastDigitsLength = 4

/**
 * Matches runs of whitespace; stripWhitespace deletes every match.
 */
private val whitespace = Pattern.compile("\\s+")
/**
 * Matches runs of slashes; formatExpiry strips them before it places its own separator.
 */
private val slashes = Pattern.compile("/+")

/**
 * Puts a space before every groupSize-th character and returns null unchanged.
 */
fun groupDigits(digits: String?, groupSize: Int): String? {
    if (digits == null) return digits

    val sb = StringBuilder()
    for (i in digits.indices) {
        // Only the first 19 characters are kept; anything after them is dropped without error.
        if (i >= 19) {
            break
        }
        // The i != 0 test stops the result from starting with a space. For groupSize 4, spaces
        // land before indexes 4, 8, 12 and 16, so "12345678" gives "1234 5678". groupSize must be
        // positive, because i % 0 throws ArithmeticException on any non-empty input.
        if (i % groupSize == 0 && i != 0) {
            sb.append(" ")
        }

        sb.append(digits[i])
    }

    return sb.toString()
}

/**
 * Returns pan with a Luhn check digit appended, e.g. "7992739871" gives "79927398713".
 */
fun appendLuhnCheckDigit(pan: String): String {
    var pan = pan
    val sb = StringBuilder(pan)

    var sum = 0
    // In the reversed copy, the given rightmost digit sits at index 0. It is doubled because the
    // appended check digit will sit to its right.
    pan = StringBuilder(pan).reverse().toString()
    for (i in 0..<pan.length) {

        // parseInt throws NumberFormatException on any non-digit, spaces included, so pan must
        // hold digits only.
        var digit = Integer.parseInt(pan.substring(i, i + 1), 10)

        if (i % 2 == 0) digit *= 2

        // For doubled values 10 to 18, this equals the sum of their two digits, e.g. 16 becomes 7.
        if (digit > 9) digit = digit % 10 + 1

        sum += digit
    }
    val checkDigit = sum % 10

    // Tracing "7992739871": the sum is 67, so checkDigit is 7 and 10 - 7 = 3 is appended. A sum
    // ending in 0 appends "0".
    sb.append(if (checkDigit == 0) "0" else 10 - checkDigit)

    return sb.toString()
}

/**
 * Checks a full number, check digit included, against the Luhn rule. "79927398713" passes. An
 * empty string gives sum 0 and so passes.
 */
fun isValidLuhn(pan: String): Boolean {

    var sum = 0
    var alternate = false

    for (i in pan.length - 1 downTo 0) {
        // Any non-digit character throws NumberFormatException.
        var n = Integer.parseInt(pan.substring(i, i + 1))

        if (alternate) {
            n *= 2

            if (n > 9) n = n % 10 + 1
        }

        sum += n
        // Flipping after each digit doubles the second, fourth, and so on, counted from the right.
        alternate = !alternate
    }
    return sum % 10 == 0
}

/**
 * Keeps the last four characters, e.g. "1234567" gives "4567". Input shorter than four throws
 * StringIndexOutOfBoundsException.
 */
fun lastFour(cardNumberCalc: String): String {

    return cardNumberCalc.substring(cardNumberCalc.length - 4)
}

/**
 * Decides whether two PayloadResponse records denote the same card. The path depends on whether
 * response1 holds a card number of at least four characters.
 */
fun sameCard(response1: PayloadResponse, newCard: PayloadResponse): Boolean {
    if (response1.cardNumber != null && response1.cardNumber!!.length >= 4) {

        // When paymentAccountUriExists() holds for both records, only their paymentAccountURI
        // values decide.
        if (response1.paymentAccountUriExists() && newCard.paymentAccountUriExists()) {
            return response1.paymentAccountURI.equals(newCard.paymentAccountURI)
        } else {
            // newCard.cardNumber must be non-null and at least four characters long, or this
            // throws.
            val endDigitsCheckPass =
                response1.cardNumber!!.substring(response1.cardNumber!!.length - 4)
                    .equals(newCard.cardNumber!!.substring(newCard.cardNumber!!.length - 4))
            // Card types match ignoring case. Both this and the last-four match must hold.
            val cardType = response1.cardType.equals(newCard.cardType, ignoreCase = true)
            return endDigitsCheckPass && cardType
        }
    } else {
        // Without a usable number on response1, the answer is true only when newCard's network
        // type URI contains response1.cardType. A null cardType throws here.
        if (newCard.paymentAccountData != null) {
            if (newCard != null && newCard.paymentAccountData != null && newCard.paymentAccountData!!
                    .paymentNetworkTypeUri.contains(response1.cardType!!)
            ) {
                return true
            }
        }
        return false
    }
}


/**
 * Removes all whitespace, e.g. "12 / 25" gives "12/25".
 */
fun stripWhitespace(expiry: String): String {
    return whitespace.matcher(expiry).replaceAll("")
}

/**
 * Normalises typed expiry text towards MM/YY and returns null unchanged. Only the first five
 * characters ever reach the result.
 */
fun formatExpiry(expiry: String?): String? {
    if (expiry == null) return expiry

    var formated = expiry

    var isSlashField = false
    if (formated.contains("/")) {
        isSlashField = true

        // Input that starts with a slash is cleared to "".
        if (formated.indexOf("/") == 0) {
            return ""
        }

        // Two-character input with a slash, such as "1/", has its month padded. It becomes "01/".
        if (formated.length == 2) {
            if (formated.contains("/")) {
                val index = formated.indexOf("/")
                var first: String? = formated.substring(0, index)
                var end: String? = formated.substring(index + 1)
                if (index == 0) {
                    first = end
                    end = ""
                }

                if (first!!.length < 2) {
                    first = padTwoDigits(first)
                }
                // When padTwoDigits returns "" (for "0" or a non-number), formated becomes empty
                // here and the branch yields "/".
                formated = first + end
            }

            val sb = StringBuilder()

            formated = slashes.matcher(formated).replaceAll("")

            for (i in formated.indices) {
                if (i >= 5) {
                    break
                }
                if (i % 2 == 0 && i != 0) {
                    sb.append("/")
                }

                sb.append(formated[i])
            }


            // The trailing slash lets the user type the year straight after the month.
            formated = "$sb/"
        }


        // A five-character slash input is rebuilt with the slash after two digits, e.g. "1/225"
        // gives "12/25".
        if (formated.length == 5) {
            formated = formated.replace("/", "")
            formated = String.format(
                "%s%s%s",
                formated.substring(0, 2),
                "/",
                formated.substring(2, 4)
            )
        }
    }

    val sb = StringBuilder()

    for (i in formated.indices) {
        if (i >= 5) {
            break
        }
        // Input without a slash gets "/" before indexes 2 and 4: "1225" gives "12/25" and "12256"
        // gives "12/25/6". Slash input is copied as it is, cut to five characters.
        if (i % 2 == 0 && i != 0 && !isSlashField) {
            sb.append("/")
        }

        sb.append(formated[i])
    }

    formated = sb.toString()

    return formated
}

/**
 * Pad the value to two digits for a month or a year.
 *
 * @param value the value to pad
 * @return the resulting string after padding
 */
private fun padTwoDigits(value: String?): String {
    var day = 0
    try {
        // A NumberFormatException is caught and leaves day at 0, which yields "". A null value
        // throws at the !! and is not caught.
        day = Integer.parseInt(value!!)
    } catch (e: ParseException) {
        e.message
    } catch (e: NumberFormatException) {
        e.message
    }

    // Only 1 to 9 are padded, e.g. "7" gives "07". Values of 10 or more, and 0, return "".
    if (day > 0 && day < 10) {
        return String.format(Locale.ENGLISH, "%02d", day)
    } else {
        return ""
    }
}

/**
 * Builds one PayloadResponse per non-null, non-Loyalty instrument and returns the list sorted by
 * paymentAccountURI. An empty input gives an empty list.
 */
fun toPayloadResponses(values: List<PaymentInstrumentsDetails?>): List<PayloadResponse> {
    val paymentCards: MutableList<PayloadResponse> = ArrayList()

    for (paymentInstrument in values) {
        // A fresh record is made for each element, but it is added only when the element passes
        // the check below.
        val payloadResponse = PayloadResponse()
        //add payload response to list if its exists
        if (paymentInstrument != null && !paymentInstrument.paymentAccountTypeUri!!
                .contains("paydiant:payment-account-management.accounttype#Loyalty")
        ) {

            payloadResponse.paymentAccountData = paymentInstrument

            // cardType joins the second '#'-separated segment of each URI with "_", e.g.
            // "a#Credit" and "b#Net" give "Credit_Net". A URI without '#' has no index 1 and
            // throws.
            payloadResponse.cardType = paymentInstrument.paymentAccountTypeUri!!
                .split("#".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[1] + "_" + paymentInstrument.paymentNetworkTypeUri
                .split("#".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[1]
            payloadResponse.creditCardUri = paymentInstrument.accountUri

            // With no additionalData, only paymentAccountData, cardType and creditCardUri are set.
            if (paymentInstrument.additionalData != null) { //obtain payment card properties
                // Keys are matched exactly and case-sensitively, and a repeated key overwrites the
                // earlier value. PIN_TYPE and MANAGEMENT_INFO values go through toInt, which
                // throws on text that is not an integer.
                for (additionalData in paymentInstrument.additionalData) {
                    if (additionalData.key
                            .contentEquals("MASKED_CARD_NUMBER")
                    ) {   //get the last 4 digits from masked
                        // Only the last four characters of the masked number are stored. A value
                        // shorter than four throws.
                        val data = additionalData.value
                        payloadResponse.cardNumber =
                            data!!.substring(data.length - 4)
                    }

                    //get image file name
                    if (additionalData.key.contentEquals("IMAGE_PATH")) payloadResponse.imagePath =
                        additionalData.value

                    //get nickname
                    if (additionalData.key.contentEquals("NICK_NAME")) payloadResponse.nickname =
                        additionalData.value

                    //get expiry date
                    if (additionalData.key.contentEquals("EXPIRY_DATE")) payloadResponse.expiryDate =
                        additionalData.value

                    //get pin type
                    if (additionalData.key.contentEquals("PIN_TYPE")) payloadResponse.pinType =
                        additionalData.value!!.toInt()

                    //get management info
                    if (additionalData.key
                            .contentEquals("MANAGEMENT_INFO")
                    ) payloadResponse.managementInfo =
                        additionalData.value!!.toInt()

                    //get unique ID
                    if (additionalData.key.contentEquals("UNIQUE_CARD_ID")) payloadResponse.uniqueCardId =
                        additionalData.value

                    //get first name
                    if (additionalData.key.contentEquals("FIRST_NAME")) payloadResponse.firstName =
                        additionalData.value

                    //get Last name
                    if (additionalData.key.contentEquals("LAST_NAME")) payloadResponse.lastName =
                        additionalData.value

                    //get Address line 1
                    if (additionalData.key
                            .contentEquals("ADDRESS_LINE1")
                    ) payloadResponse.addressLine1 = additionalData.value

                    //get city
                    if (additionalData.key.contentEquals("CITY")) payloadResponse.city =
                        additionalData.value

                    //get state
                    if (additionalData.key.contentEquals("STATE")) payloadResponse.state =
                        additionalData.value

                    //get postalCode

                    if (additionalData.key.contentEquals("ZIP_CODE")) payloadResponse.postalCode =
                        additionalData.value

                    //get country
                    if (additionalData.key.contentEquals("COUNTRY")) payloadResponse.country =
                        additionalData.value

                    //get mobilePhone
                    if (additionalData.key
                            .contentEquals("BILLING_PHONE")
                    ) payloadResponse.mobilePhone = additionalData.value

                    //get email
                    if (additionalData.key
                            .contentEquals("BILLING_EMAIL")
                    ) payloadResponse.email = additionalData.value
                }
            }

            paymentCards.add(payloadResponse)
        }

        // The sort runs after every element, not once at the end. The returned list still ends up
        // ascending by paymentAccountURI.
        paymentCards.sortWith(Comparator.comparing(PayloadResponse::paymentAccountURI))
    }
    return paymentCards
}

/**
 * Returns false when the response, its data or its type URI is null. Otherwise it tests whether
 * the type URI contains accountType as a substring.
 */
fun hasAccountType(payloadResponse: PayloadResponse?, accountType: String): Boolean {
    if (payloadResponse == null) return false
    if (payloadResponse.paymentAccountData == null) return false
    if (payloadResponse.paymentAccountData!!
            .paymentAccountTypeUri == null
    ) return false
    return payloadResponse.paymentAccountData!!
        .paymentAccountTypeUri!!.contains(accountType)
}

/**
 * PayPal and iDEAL accounts hold no card billing details, so they never need a billing update.
 */
fun isExemptFromUpdate(payloadResponse: PayloadResponse?): Boolean {
    // Both tests return false for a null response or missing data, so null is not exempt.
    return isIdeal(payloadResponse) ||
            hasAccountType(payloadResponse, "paydiant:payment-account-management.accounttype#PayPal")
}

/**
 * A card the server marks with displayWarning needs the user's attention.
 */
fun requiresAction(payloadResponse: PayloadResponse?): Boolean {
    // A null response, null data or null flag all give false, because only a flag equal to true
    // passes.
    return payloadResponse?.paymentAccountData?.displayWarning == true
}

/**
 * Matches either of two iDEAL account type URIs by substring. Any null along the way gives false.
 */
fun isIdeal(payloadResponse: PayloadResponse?): Boolean {
    if (payloadResponse == null) return false
    if (payloadResponse.paymentAccountData == null) return false
    val accountTypeUri = payloadResponse.paymentAccountData!!.paymentAccountTypeUri
        ?: return false
    return accountTypeUri.contains("paydiant:payment-account-management.accounttype#IDEAL") ||
            accountTypeUri.contains("paydiant:payment-account-management.accounttype#iDeal_2")
}


/**
 * Classes a card as expiring this month, valid or expired, comparing year and month only.
 */
fun cardStatus(cardReference: PayloadResponse): CreditCardStatus {
    // A card with no expiry date, null or empty, counts as VALID.
    if (cardReference.expiryDate == null) {
        return CreditCardStatus.VALID
    }

    if (cardReference.expiryDate!!.isEmpty()) {
        return CreditCardStatus.VALID
    }

    val dateFormat = "dd/MM/yyyy"
    // Today is written in the same dd/MM/yyyy layout so that compareDates can parse both sides
    // alike. An expiryDate in another layout throws ParseException, which is not caught.
    val today = SimpleDateFormat(dateFormat, Locale.ENGLISH).format(Date())

    // compareDates returns 0 for the current month, 1 for a later month or year and -1 for an
    // earlier one. These map to EXPIRES_SOON, VALID and EXPIRED.
    return if ( compareDates(today, cardReference.expiryDate!!) == 0 )  {
        CreditCardStatus.EXPIRES_SOON
    } else if (compareDates(today, cardReference.expiryDate!!) == 1) {
        CreditCardStatus.VALID
    } else if ( compareDates(today, cardReference.expiryDate!!) == -1) {
        CreditCardStatus.EXPIRED
    } else {
        CreditCardStatus.VALID
    }
}

/**
 * Compares two dd/MM/yyyy strings by year, then month, ignoring the day. A positive result means
 * toCompare is later than today.
 */
private fun compareDates(today: String, toCompare: String) : Int {
    val format = "dd/MM/yyyy"
    val d1 = SimpleDateFormat(format, Locale.ENGLISH).parse(today)
    val d2 = SimpleDateFormat(format, Locale.ENGLISH).parse(toCompare)

    val c1 = Calendar.getInstance()
    c1.setTime(d1)

    val c2 = Calendar.getInstance()
    c2.setTime(d2)
    // A later year for today means toCompare has passed.
    if (c1.get(Calendar.YEAR) > c2.get(Calendar.YEAR)) {
        return -1
    }

    val c3 = Calendar.getInstance()
    c3.setTime(d2)
    if (c1.get(Calendar.YEAR) < c3.get(Calendar.YEAR)) {
        return 1
    }

    val c4 = Calendar.getInstance()
    c4.setTime(d2)
    // month1 is toCompare's month and month2 is today's, so the result below is positive when
    // toCompare's month is later.
    val month1 = c4.get(Calendar.MONTH) + 1

    val c5 = Calendar.getInstance()
    c5.setTime(d1)
    val month2 = c5.get(Calendar.MONTH) + 1

    // Int.compareTo here yields -1, 0 or 1, which cardStatus relies on.
    return month1.compareTo(month2)
}


/**
 * Returns the full masked card number, unlike toPayloadResponses, which keeps only its last four.
 * Returns "" when no entry is found.
 */
fun maskedCardNumber(payloadResponse: PayloadResponse?): String {
    if (payloadResponse != null) {
        if (payloadResponse.paymentAccountData != null) {
            if (payloadResponse.paymentAccountData!!.additionalData != null) {
                for (additionalData in payloadResponse.paymentAccountData!!.additionalData) {
                    if (additionalData.key
                            .contentEquals("MASKED_CARD_NUMBER")
                    ) {
                        // The first MASKED_CARD_NUMBER entry wins. A null value throws.
                        return additionalData.value!!
                    }
                }
            }
        }
    }
    return ""
}

/**
 * True only when some BUNKER_CARD entry holds "true" in any case. The scan continues past entries
 * with other values.
 */
@SuppressLint("UseKtx")
fun hasBunkerCard(payloadResponse: PayloadResponse?): Boolean {
    if (payloadResponse != null) {
        if (payloadResponse.paymentAccountData != null) {
            if (payloadResponse.paymentAccountData!!.additionalData != null) {
                for (additionalData in payloadResponse.paymentAccountData!!.additionalData) {
                    if (additionalData.key
                            .contentEquals("BUNKER_CARD")
                    ) {
                        if (additionalData.value.equals("true", ignoreCase = true)) return true
                    }
                }
            }
        }
    }
    return false
}

/**
 * True when the MM/yy expiry falls in the current month or later. Null, empty or unparsable input
 * gives false.
 */
fun isNotExpired(expiryDate: String?): Boolean {
    if (expiryDate == null || expiryDate.isEmpty()) {
        return false // Handle empty or null input
    }

    // Uses the default locale. Strict parsing rejects input such as "13/25", and "yy" is resolved
    // by SimpleDateFormat's two-digit-year window.
    val dateFormat =
        SimpleDateFormat("MM/yy")
    dateFormat.isLenient = false // Strict parsing

    return try {

        val expiryCalendar = Calendar.getInstance()
        expiryCalendar.setTime(dateFormat.parse(expiryDate))
        // Copy day and time of day from the expiry date so only month and year differ
        val today = Calendar.getInstance() // Get current date and time
        // The parsed expiry sits on day 1 at midnight. Copying those onto today leaves only the
        // year and month to differ.
        today.set(Calendar.DAY_OF_MONTH, expiryCalendar.get(Calendar.DAY_OF_MONTH))
        today.set(Calendar.HOUR_OF_DAY, expiryCalendar.get(Calendar.HOUR_OF_DAY))
        today.set(Calendar.MINUTE, expiryCalendar.get(Calendar.MINUTE))
        today.set(Calendar.SECOND, expiryCalendar.get(Calendar.SECOND))
        today.set(Calendar.MILLISECOND, expiryCalendar.get(Calendar.MILLISECOND))

        // A card expiring in the current month compares equal, so it still counts as not expired.
        expiryCalendar >= today
    } catch (e: java.text.ParseException) {
        false // Handle invalid date format
    }
}

/**
 * Parses strict MM/yy into a Calendar and returns null when parsing fails.
 */
fun parseMonthYear(dateString: String): Calendar? {
    val dateFormat: DateFormat =
        SimpleDateFormat("MM/yy", Locale.GERMANY)
    dateFormat.isLenient = false // Strict parsing

    return try {
        val date = dateFormat.parse(dateString)
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        calendar
    } catch (e: java.text.ParseException) {
        null
    }
}

/**
 * Parses dd/MM/yyyy into a Calendar, or null on failure. This format stays lenient, so day 32
 * rolls into the next month instead of failing.
 */
fun parseDayMonthYear(dateString: String): Calendar? {
    val dateFormat: DateFormat =
        SimpleDateFormat("dd/MM/yyyy", Locale.GERMANY)

    return try {
        val date = dateFormat.parse(dateString)
        val calendar = Calendar.getInstance()
        calendar.setTime(date)
        calendar
    } catch (e: java.text.ParseException) {
        null
    }
}

/**
 * Returns the first LOYALTY_NUMBER value, or "" when there is none.
 */
fun loyaltyNumber(payloadResponse: PayloadResponse?): String {
    if (payloadResponse == null) return ""
    if (payloadResponse.paymentAccountData == null) return ""
    if (payloadResponse.paymentAccountData!!
            .additionalData != null && payloadResponse.paymentAccountData!!
            .additionalData!!.isNotEmpty()
    ) {
        for (additionalData in payloadResponse.paymentAccountData!!
            .additionalData!!) {
            // This key is matched ignoring case, unlike the keys in toPayloadResponses.
            if (additionalData.key.equals(
                    "LOYALTY_NUMBER",
                    ignoreCase = true
                )
            ) {
                // A null value for the key throws.
                return additionalData.value!!
            }
        }
    }
    return ""
}

/**
 * Maps an account to a type label in the same "Type_Network" shape that toPayloadResponses writes
 * to cardType. Credit accounts are looked up by network fragment and other accounts by account
 * type.
 */
fun cardTypeName(payloadResponse: PayloadResponse?): String {
    if (hasAccountType(
            payloadResponse,
            "paydiant:payment-account-management.accounttype#Credit"
        )
    ) {
        // Network fragments are checked in this order, and the first contained fragment wins.
        if (payloadResponse != null &&
            payloadResponse.paymentAccountData != null &&
            payloadResponse.paymentAccountData!!.paymentNetworkTypeUri.contains(
                "paydiant:payment-account-management.networktype#Master"
            )
        ) {
            return "Credit_Master"
        } else if (
            payloadResponse != null &&
            payloadResponse.paymentAccountData != null &&
            payloadResponse.paymentAccountData!!.paymentNetworkTypeUri.contains(
                "paydiant:payment-account-management.networktype#Visa"
            )
        ) {
            return "Credit_Visa"
        } else if (
            payloadResponse != null &&
            payloadResponse.paymentAccountData != null &&
            payloadResponse.paymentAccountData!!.paymentNetworkTypeUri.contains(
                "paydiant:payment-account-management.accounttype#ApplePay"
            )
        ) {
            return "ApplePay_ApplePay"
        } else if (
            payloadResponse != null &&
            payloadResponse.paymentAccountData != null &&
            payloadResponse.paymentAccountData!!.paymentNetworkTypeUri.contains(
                "paydiant:payment-account-management.networktype#AMEX"
            )
        ) {
            return "Credit_AMEX"
        } else if (
            payloadResponse != null &&
            payloadResponse.paymentAccountData != null &&
            payloadResponse.paymentAccountData!!.paymentNetworkTypeUri.contains(
                "paydiant:payment-account-management.networktype#Discover"
            )
        ) {
            return "Credit_Discover"
        } else if (
            payloadResponse != null &&
            payloadResponse.paymentAccountData != null &&
            payloadResponse.paymentAccountData!!.paymentNetworkTypeUri.contains(
                "paydiant:payment-account-management.networktype#BPVisa"
            )
        ) {
            return "Credit_BPVisa"
        } else if (
            payloadResponse != null &&
            payloadResponse.paymentAccountData != null &&
            payloadResponse.paymentAccountData!!.paymentNetworkTypeUri.contains(
                "paydiant:payment-account-management.networktype#BPGasoline"
            )
        ) {
            return "Credit_BPGasoline"
        } else if (
            payloadResponse != null &&
            payloadResponse.paymentAccountData != null &&
            payloadResponse.paymentAccountData!!.paymentNetworkTypeUri.contains(
                "paydiant:payment-account-management.accounttype#Fuel"
            )
        ) {
            return "Fuel_BPPlus"
        } else if (
            payloadResponse != null &&
            payloadResponse.paymentAccountData != null &&
            payloadResponse.paymentAccountData!!.paymentNetworkTypeUri.contains(
                "paydiant:payment-account-management.networktype#BPmeVisa"
            )
        ) {
            return "Credit_BPmeVisa"
        } else {
            // A Credit account whose network matches none of the fragments gets "".
            return ""
        }
    } else if (hasAccountType(
            payloadResponse,
            "paydiant:payment-account-management.accounttype#Fuel"
        )
    ) {
        // Fuel accounts that are not Credit get this label directly.
        return "Fuel_BPPlus"
    } else if (hasAccountType(
            payloadResponse,
            "paydiant:payment-account-management.accounttype#IDEAL"
        )
    ) {
        return "IDEAL_IDEAL"
    } else if (hasAccountType(
            payloadResponse,
            "paydiant:payment-account-management.accounttype#iDeal_2"
        )
    ) {
        return "iDeal_2_iDeal_2"
    } else if (hasAccountType(
            payloadResponse,
            "paydiant:payment-account-management.accounttype#PayPal"
        )
    ) {
        return "PayPal"
    } else {
        // Unknown types, a null response or missing data all give "".
        return ""
    }
}

/**
 * Compares cardType exactly and case-sensitively. A null cardType gives false.
 */
fun isBpGasolineOrVisa(value: PayloadResponse): Boolean {
    return value.cardType.equals("Credit_BPGasoline") || value.cardType.equals("Credit_BPVisa")
}

/**
 * True only when cardType is exactly "Credit_BPmeVisa".
 */
fun isBpmeVisa(value: PayloadResponse): Boolean {
    return value.cardType.equals("Credit_BPmeVisa")
}

/**
 * A card number in the form the card list holds: groups of four (so a stored last four stays as
 * it is). Null passes through.
 */
fun formatCardNumber(cardNumber: String?): String? = groupDigits(cardNumber, CardFormatter.cardNumberGroups)

// The account states are read from paymentAccountState; the values "BLOCKED" and "INACTIVE" are
// this build's plain choice (nothing in the tree names them).
fun isBlocked(payloadResponse: PayloadResponse?): Boolean =
    payloadResponse?.paymentAccountData?.paymentAccountState.equals("BLOCKED", ignoreCase = true)

/**
 * A null response, null data or null state gives false.
 */
fun isInactive(payloadResponse: PayloadResponse?): Boolean =
    payloadResponse?.paymentAccountData?.paymentAccountState.equals("INACTIVE", ignoreCase = true)
