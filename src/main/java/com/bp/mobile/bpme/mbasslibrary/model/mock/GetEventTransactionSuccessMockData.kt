/*
 * Builds canned transaction-event payloads from JSON files. Each public method reads one file
 * through MockDataUtils, parses the text into an RTMDResponse and wraps it in
 * Payload.GetTransactionEvents. No state is kept between calls, so the methods can be called in
 * any order, and each call reads and parses its file again. The five cases differ only in which
 * file is read: pump canceled, activation with an empty body, transaction complete failed,
 * activation succeeded and transaction complete succeeded.
 */
package com.bp.mobile.bpme.mbasslibrary.model.mock

import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.RTMDResponse
import java.io.IOException

/**
 * Mock get event data for status responses:
 * - fuel pump activated, both success and empty body,
 * - fuel pump transaction complete, both success and fail,
 * - fuel pump canceled
 */
class GetEventTransactionSuccessMockData {
    companion object {
        /**
         * These are the file names handed to MockDataUtils.readFile. Each case is tied to its
         * resource only through these constants, so renaming a file means changing the matching
         * constant here.
         */
        private const val GET_EVENT_FUEL_PUMP_ACTIVATED_SUCCESS = "get_event_fuel_pump_activation_success.json"
        private const val GET_EVENT_FUEL_PUMP_ACTIVATED_EMPTY = "get_event_fuel_pump_activation_empty.json"
        private const val GET_EVENT_FUEL_PUMP_CANCELED = "get_event_fuel_pump_canceled.json"
        private const val GET_EVENT_FUEL_PUMP_TRANSACTION_COMPLETE_SUCCESS = "get_event_fuel_pump_transaction_complete_success.json"
        private const val GET_EVENT_FUEL_PUMP_TRANSACTION_COMPLETE_FAIL = "get_event_fuel_pump_transaction_complete_fail.json"

        private fun fuelPumpActivatedSuccessFile() = GET_EVENT_FUEL_PUMP_ACTIVATED_SUCCESS

        private fun fuelPumpActivatedEmptyFile() = GET_EVENT_FUEL_PUMP_ACTIVATED_EMPTY

        private fun fuelPumpCanceledFile() = GET_EVENT_FUEL_PUMP_CANCELED

        private fun fuelPumpTransactionCompleteSuccessFile() = GET_EVENT_FUEL_PUMP_TRANSACTION_COMPLETE_SUCCESS

        private fun fuelPumpTransactionCompleteFailFile() = GET_EVENT_FUEL_PUMP_TRANSACTION_COMPLETE_FAIL

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseEventCanceled(): Payload.GetTransactionEvents {
            return MockDataUtils.gson().fromJson(
                MockDataUtils.readFile(fuelPumpCanceledFile()),
                RTMDResponse::class.java
            ).let {
                Payload.GetTransactionEvents(it)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseEventEmptyBody(): Payload.GetTransactionEvents {
            return MockDataUtils.gson().fromJson(
                MockDataUtils.readFile(fuelPumpActivatedEmptyFile()),
                RTMDResponse::class.java
            ).let {
                Payload.GetTransactionEvents(it)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseEventFailFuelPumpTransactionComplete(): Payload.GetTransactionEvents {
            return MockDataUtils.gson().fromJson(
                MockDataUtils.readFile(fuelPumpTransactionCompleteFailFile()),
                RTMDResponse::class.java
            ).let {
                Payload.GetTransactionEvents(it)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseEventSuccessFuelPumpActivated(): Payload.GetTransactionEvents {
            return MockDataUtils.gson().fromJson(
                MockDataUtils.readFile(fuelPumpActivatedSuccessFile()),
                RTMDResponse::class.java
            ).let {
                Payload.GetTransactionEvents(it)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getResponseEventSuccessFuelPumpTransactionComplete(): Payload.GetTransactionEvents {
            return MockDataUtils.gson().fromJson(
                MockDataUtils.readFile(fuelPumpTransactionCompleteSuccessFile()),
                RTMDResponse::class.java
            ).let {
                Payload.GetTransactionEvents(it)
            }
        }
    }
}
