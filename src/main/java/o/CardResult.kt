package o

/**
 * The result of a card the add-card form handed on (AddCardContract.FormView.onCardResult and
 * onCardResultUpdated); the form reads none of its members.
 */
class CardResult
