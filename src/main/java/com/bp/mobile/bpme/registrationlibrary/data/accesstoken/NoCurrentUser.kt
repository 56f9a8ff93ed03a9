/*
 * Shared BaseAuthException singleton, built with null, emitted when no current-user token exists.
 */
package com.bp.mobile.bpme.registrationlibrary.data.accesstoken

import o.BaseAuthException

object NoCurrentUser : BaseAuthException(null)
