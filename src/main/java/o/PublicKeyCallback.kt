/*
 * Receives an optional public key and updates the fragment's view-model state. A null key sets the
 * state holder to KeyState.Missing. A non-null key is loaded by loadPublicKey in a coroutine on
 * the view-model scope.
 */
package o

import androidx.lifecycle.viewModelScope
import java.security.PublicKey
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch

internal class PublicKeyCallback(private val fragment: BaseHomeFragment) : Function1<PublicKey?, Unit> {

    override fun invoke(key: PublicKey?) {
        fragment.viewModelState.value.apply {
            if (key == null) {
                stateHolder.value = KeyState.Missing
            }
            else {
                val scope = viewModelScope

                // invoke returns before the key has finished loading.
                scope.launch { loadPublicKey(key) }
            }
        }
    }
}
