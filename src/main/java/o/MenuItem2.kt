/*
 * Fixed menu entries, each subclass pairing the shared "menu" group with its own lookup key and
 * display label.
 */
package o

sealed class MenuItem2(val group: String, val key: String, val label: String) {

    class StationFinder : MenuItem2(MENU, "menu_1", "Station Finder")
    class Rewards : MenuItem2(MENU, "menu_2", "Rewards")
    class Home : MenuItem2(MENU, "menu_3", "Home")
    class PayForFuel : MenuItem2(MENU, "menu_4", "Pay for Fuel")
    class ScanCard : MenuItem2(MENU, "AddCard_ScanCard", "Scan card")

    companion object {

        private const val MENU = "menu"
    }
}
