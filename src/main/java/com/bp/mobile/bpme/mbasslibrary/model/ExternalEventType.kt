/*
 * Event kinds an ExternalEvent can carry, from pump activation through fueling to a receipt.
 */
package com.bp.mobile.bpme.mbasslibrary.model

enum class ExternalEventType {
  FUEL_PUMP_ACTIVATED,
  FUEL_START,
  FUEL_END,
  FUEL_CANCELED,
  FUEL_RECEIPT_RECEIVED
}
