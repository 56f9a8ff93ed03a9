package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Mobile SDK's NetworkService (the SDK is not served by any registry): only
 * the HTTP methods a queued hit can be sent with.
 */
interface NetworkService {
    enum HttpCommand {
        GET,
        POST
    }
}
