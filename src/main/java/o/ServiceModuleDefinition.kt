/*
 * Builds a definition that ties MessageCenterInteraction.Status to MessageCenterStatusFactory and
 * converts it with setHostedDomain. It hands the result to module.IconCompatParcelizer, then
 * passes both module and result to GoogleSignInOptionsExtension. serviceModule in
 * MessageCenterModules runs this on its new Module.
 */
package o

import o.GoogleSignInOptionsExtension
import o.getMessageType
import o.requestProfile
import o.requestServerAuthCode
import o.setHostedDomain
import org.koin.core.module.Module

object ServiceModuleDefinition : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        val beanDefinition = requestServerAuthCode(
                getMessageType.RemoteActionCompatParcelizer.read(),
                MessageCenterInteraction.Status::class,
                null,
                MessageCenterStatusFactory,
                requestProfile.Factory,
                emptyList()
        )
        val factory = setHostedDomain(beanDefinition)
        module.IconCompatParcelizer(factory)
        GoogleSignInOptionsExtension(module, factory)
    }

}
