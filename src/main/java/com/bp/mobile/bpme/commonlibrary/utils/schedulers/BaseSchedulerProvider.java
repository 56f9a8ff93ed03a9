package com.bp.mobile.bpme.commonlibrary.utils.schedulers;

import o.refreshJWT;

/**
 * Supplies the main-thread and I/O schedulers as refreshJWT values.
 */
public interface BaseSchedulerProvider {

    refreshJWT mainScheduler();

    refreshJWT ioScheduler();

}
