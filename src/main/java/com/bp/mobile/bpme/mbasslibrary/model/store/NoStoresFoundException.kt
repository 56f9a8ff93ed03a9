package com.bp.mobile.bpme.mbasslibrary.model.store

/**
 * A store search that found no usable store: none came back, or the nearest one has no providers
 * or lies beyond its radius.
 */
class NoStoresFoundException : Exception()
