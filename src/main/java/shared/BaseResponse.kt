package shared

/**
 * Common parent of the loyalty API's XML responses (user data, virtual card registration). The
 * elements each response reads are declared by the subclasses.
 */
open class BaseResponse
