/*
 * Marker type that joins BaseContract and adds no members.
 */
package core;

import o.BaseContract;

public interface PaymentAccountEnrollmentResponse extends BaseContract {}
