/*
 * Supplies the fixed address that the chatbot web view loads.
 */
package o

val ChatbotUrlProvider: () -> String = fun(): String {
    return "https://chatbot-webapp.example/"
}
