package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/** Made by GreetingFactory; guess: no member of it is called anywhere. */
class Greeting(schedulerProvider: BaseSchedulerProvider, context: Context)
