package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Mobile SDK's AbstractHit (the SDK is not served by any registry): one hit
 * waiting in a database-backed queue, with its id and the time it was queued.
 */
abstract class AbstractHit {
    String identifier;
    long timestamp;
}
