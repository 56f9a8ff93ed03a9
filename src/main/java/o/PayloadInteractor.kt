/*
 * Binds a payload interactor to a Context through BaseInteractor, implementing Interactor.
 */
package o

import android.content.Context

class PayloadInteractor(context: Context) : BaseInteractor(context), Interactor
