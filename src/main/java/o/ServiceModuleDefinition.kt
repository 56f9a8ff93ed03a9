package o

import o.GoogleSignInOptionsExtension
import o.getMessageType
import o.requestProfile
import o.requestServerAuthCode
import o.setHostedDomain
import o.toBundle

object ServiceModuleDefinition : Function1<toBundle, Unit> {

    override fun invoke(module: toBundle) {
        // Definition for Status with no qualifier and no secondary types, created by
        // MessageCenterStatusFactory.
        val beanDefinition = requestServerAuthCode(
                getMessageType.RemoteActionCompatParcelizer.read(),
                MessageCenterInteraction.Status::class,
                null,
                MessageCenterStatusFactory,
                requestProfile.Factory,
                emptyList()
        )
        val factory = setHostedDomain(beanDefinition)
        // The definition is added to the module before the extension step receives both.
        module.IconCompatParcelizer(factory)
        GoogleSignInOptionsExtension(module, factory)
    }

}
