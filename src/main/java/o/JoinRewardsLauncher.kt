package o

import android.content.Context
import android.content.Intent

/** The account header's join now (ConfigurationReader.joinNow, registered by BPApplication): the join-rewards screen (RequestDelegate.newInstance()'s class) in the flow host. */
class JoinRewardsLauncher : JoinNowLauncher {
    override fun launch(context: Context) {
        context.startActivity(Intent(context, GiftingActivity::class.java)
            .putExtra(GiftingActivity.SCREEN, AndroidCompressedFileService::class.java.name))
    }
}
