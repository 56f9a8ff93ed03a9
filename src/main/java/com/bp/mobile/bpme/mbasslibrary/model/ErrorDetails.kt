package com.bp.mobile.bpme.mbasslibrary.model

data class ErrorDetails constructor(var code: String,
                                    var title: String,
                                    var source: String){
/**
 * No-arg form sets code, title and source to empty strings, never null.
 */
constructor():this("","","")
}
