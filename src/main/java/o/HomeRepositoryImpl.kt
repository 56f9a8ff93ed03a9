package o

import android.content.Context
import app.BaseHomeDataProvider

/**
 * The home screen's data (greeting, user, station, biometrics): BaseHomeDataProvider as it is.
 */
class HomeRepositoryImpl(context: Context) : BaseHomeDataProvider(context)
