/*
 * Mutable error entry exposing code, title and source as Java fields.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class ErrorDetails constructor(@JvmField var code: String,
                                    @JvmField var title: String,
                                    @JvmField var source: String){
/**
 * Every field defaults to an empty string.
 */
constructor():this("","","")
}
