package app

/**
 * The transaction history screen as PastTransactionsFragment.newInstance builds it: the fragment's
 * concrete class, adding nothing (as ImageLoader is for TransactionDetailsFragment).
 */
class PastTransactionsScreen : PastTransactionsFragment()
