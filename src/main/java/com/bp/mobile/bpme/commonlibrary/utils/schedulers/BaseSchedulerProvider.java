package com.bp.mobile.bpme.commonlibrary.utils.schedulers;

import io.reactivex.Scheduler;

/**
 * Supplies the main-thread, I/O and computation schedulers.
 */
public interface BaseSchedulerProvider {

    Scheduler ui();

    Scheduler io();

    Scheduler computation();

}
