package o

/**
 * The card service of the edit card presenter (ParseErrorTask), with the checks it adds.
 */
interface CardDateParser : app.CardService {
    fun validationMessage(valid: Boolean): String
    fun isInvalidInput(input: String?): Boolean
    fun createCard(barcode: String, nickname: String?): PayloadResponse
}
