/*
 * Runs volumeInfoContinuation and listFetchContinuation against a SaveButton built from anonymous
 * stubs. A test overrides only the register or fetch lambda it cares about. Each test then reads
 * registrationState or itemListState to see the outcome the step published. Both stub dispatchers
 * are Dispatchers.Unconfined, so the stubs run without a background dispatcher inside runBlocking.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.GenericDialogueDetails
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import java.security.KeyPairGenerator
import java.security.PublicKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The screen steps in the o package Continuation.kt files, run against a SaveButton. */
class SaveButtonContinuationsTest {

    /**
     * A real 1024-bit RSA public key. The default register stub ignores it, so any valid key
     * serves.
     */
    private val key: PublicKey = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair().public

    /**
     * The other collaborators return fixed values, and fetchDetails throws if it is ever called,
     * so neither step under test may depend on it.
     */
    private fun button(register: (PublicKey) -> Payload = { Payload.BiometricsRegistered },
                       fetch: (String) -> SaveButton.ItemsResponse? = { null }) = SaveButton(
        object : SaveButton.DayState {
            override val dispatcher = Dispatchers.Unconfined
            override fun greetingFor(minutesOfDay: Int): Pair<Int, Any?> = Pair(0, null)
        },
        object : SaveButton.Biometrics {
            override suspend fun register(key: PublicKey): Payload = register(key)
        },
        object : SaveButton.Messages {
            override val dispatcher = Dispatchers.Unconfined
            override suspend fun fetchItems(id: String): SaveButton.ItemsResponse? = fetch(id)
        },
        "user-1",
        object : SaveButton.Settings {
            override suspend fun fetchEvent(): EnrolmentEventSource.Event? = null
        },
        object : SaveButton.Details {
            override suspend fun fetchDetails(): GenericDialogueDetails = throw IllegalStateException()
        }
    )

    @Test
    fun registeringTheKeyReportsRegisteredOnlyForBiometricsRegistered() = runBlocking {
        val registered = button()
        volumeInfoContinuation(registered, key)
        // Only the BiometricsRegistered payload maps to Registered. A CardinalInitialised payload
        // leaves the state at NotRegistered.
        assertEquals(RegistrationOutcome.Registered, registered.registrationState.value.value)

        val other = button(register = { Payload.CardinalInitialised("consumer") })
        volumeInfoContinuation(other, key)
        assertEquals(RegistrationOutcome.NotRegistered, other.registrationState.value.value)
    }

    @Test
    fun fetchedItemsAreShownAndAFailureOrMissingDataShowsAnEmptyList() = runBlocking {
        var askedFor: String? = null
        // The fetch stub records the id it receives, which shows the step passes the button's user
        // id, "user-1".
        val found = button(fetch = { askedFor = it; SaveButton.ItemsResponse(SaveButton.ItemsResponse.Data(listOf("a", "b"))) })
        listFetchContinuation(found)
        assertEquals("user-1", askedFor)
        assertEquals(ItemListState.Loaded(listOf("a", "b")), found.itemListState.value.value)

        val noData = button(fetch = { SaveButton.ItemsResponse(null) })
        listFetchContinuation(noData)
        assertEquals(ItemListState.Loaded(emptyList()), noData.itemListState.value.value)

        // A thrown IOException ends the same way as a response with null data: an empty Loaded
        // list, not an error state.
        val failing = button(fetch = { throw java.io.IOException("offline") })
        listFetchContinuation(failing)
        assertEquals(ItemListState.Loaded(emptyList()), failing.itemListState.value.value)
    }
}
