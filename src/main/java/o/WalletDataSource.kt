package o

/** Where the card form's cards come from (BaseCardFormPresenter keeps it; no member is called). */
interface WalletDataSource
