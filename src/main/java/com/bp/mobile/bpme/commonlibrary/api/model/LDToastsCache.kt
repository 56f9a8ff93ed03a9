package com.bp.mobile.bpme.commonlibrary.api.model

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/* Tracks In App Toasts visibility and Global Toast (LaunchDarkly) flags */
object LDToastsCache {

    /**
     * Starting from an empty map means a new subscriber gets a map at once, even before any
     * update.
     */
    private val subject = BehaviorSubject.createDefault(mapOf<String, LDToast>())
    var systemSnackbarDisplayed = false

    /**
     * Publishes the given LDToast map to the subject
     */
    fun update(toasts: Map<String, LDToast>) {
        subject.onNext(toasts)
    }

    fun getToastsMap(): Map<String, LDToast>? {
        return subject.value
    }

    /**
     * Resets the map of LDToast flags to an empty one
     */
    fun cleanToastHashMap() {
        // Current subscribers of the Rx getters then receive an empty LDToast.
        subject.onNext(mapOf())
    }

    /**
     * Gets the LDToast with key "payforfuel" from the Map
     */
    fun getPayForFuelLDToast(): LDToast? {
        return subject.value?.get("payforfuel")
    }

    /**
     * Gets the LDToast with key "payforfuel" from the Map, or an empty LDToast
     */
    fun getPayForFuelLDToastRx(): Observable<LDToast> {
        // Re-emits on every update. A missing key gives an empty LDToast, because RxJava streams
        // cannot carry null.
        return subject.map {
            it["payforfuel"] ?: LDToast()
        }.onErrorReturn {
            LDToast()
        }
    }

    /**
     * Gets the LDToast with key "accounts" from the Map
     */
    fun getAccountsLDToast(): LDToast? {
        return subject.value?.get("accounts")
    }

    /**
     * Gets the LDToast with key "payment_methods_maintenance_mode" from the Map, or an empty LDToast
     */
    fun getPaymentMethodMaintenanceLDToast(): Observable<LDToast> {
        return subject.map {
            it["payment_methods_maintenance_mode"] ?: LDToast()
        }.onErrorReturn {
            LDToast()
        }
    }
}
