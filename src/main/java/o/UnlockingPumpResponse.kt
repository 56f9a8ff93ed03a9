/*
 * Builds, per class loader, the runtime module data used to resolve Kotlin and Java declarations,
 * and caches it in a concurrent map of weak references so concurrent callers share one live
 * instance. getModule wires a storage manager, built-ins, a runtime module, Java resolution
 * components and a deserialization setup together, then finishes the module with a composite
 * package provider. Between those stages it loads an integrity array, either reusing one held in a
 * static field of a dynamically loaded class or recomputing it and storing it with a timestamp.
 * When the first ints of the array's first two entries differ, it builds a report and hands it to
 * a reflectively found handler.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

object `UnlockingPumpResponse$CheckoutToken` {
    /** Decodes a string from [EncodedBytes] and stores it in out[0]. */
    private fun decodeString(valueSeed: Byte, indexSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
        // The three seeds are mapped linearly. For example, valueSeed 0 gives a first byte of 82,
        // and lengthSeed 2 gives 45 - 34 = 11 output bytes.
        var index = 48 - indexSeed * 44
        val source = EncodedBytes
        var value = 82 - valueSeed * 5
        val length = 45 - lengthSeed * 17
        val result = ByteArray(length)
        val last = length - 1
        var position: Int
        if (source == null) {
            value = index++ - value - 15
            position = 0
        } else {
            position = 0
        }
        // Each pass writes the running value, truncated to a byte, and stops after writing the
        // slot at index last, so exactly length bytes are produced.
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to one character, so the string has exactly length
                // characters.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            position++
            val next = source[index]
            index++
            value = value - next - 15
        }
    }

    // Module data per class loader, held weakly so unused modules can be collected.
    private val cache: ConcurrentMap<`UnlockingPumpResponse$ProcessedPreAuthPaymentResults`, WeakReference<PromoCodeRegistrationRequest>> = ConcurrentHashMap()

    /**
     * getModule reads bytes 13 and 19 of this array as the seed and length arguments for
     * decodeString.
     */
    @JvmField
    val EncodedBytes: ByteArray = byteArrayOf()

    @JvmField
    val SeedValue: Int = 37

    /** Returns the runtime module data for the class loader of [cls], creating and caching it on first use. */
    @JvmStatic
    fun getModule(cls: Class<*>): PromoCodeRegistrationRequest {
        // The cache key wraps the class loader of cls, so all classes from one loader share the
        // same module data.
        val classLoader = PromoCodeValidateRequest.classLoaderOf(cls)
        val key = `UnlockingPumpResponse$ProcessedPreAuthPaymentResults`(classLoader)
        val concurrentMap = cache
        val weakReference = concurrentMap.get(key)
        if (weakReference != null) {
            val cached = weakReference.get()
            if (cached != null) {
                return cached
            }
            // The two-argument remove drops the entry only while it still maps to this cleared
            // reference, so an entry stored concurrently by another thread is kept.
            concurrentMap.remove(key, weakReference)
        }
        val kotlinClassFinder = KotlinClassLookup(classLoader)
        // Built-in Kotlin classes are looked up through the loader that holds Unit, not through
        // the loader of cls.
        val builtInsClassFinder = KotlinClassLookup(Unit::class.java.classLoader)
        val javaClassFinder = JavaClassLookup(classLoader)
        val moduleName = "runtime module for $classLoader"
        val errorReporter = PromoCodeResponse.INSTANCE
        val sourceFactory = RuntimeSourceFactory.INSTANCE
        // This single storage manager is passed to the built-ins, the module, the Java components
        // and the deserialization setup, so they all share one.
        val storageManager = BraintreeSharedPreferencesException("DeserializationComponentsForJava.ModuleData")
        val builtIns = PreOrderCardType(storageManager, PreOrderCardType.Kind.FROM_DEPENDENCIES)
        val specialName = SpecialName.of("<$moduleName>")
        val module = RuntimeModule(specialName, storageManager, builtIns, null, null, null, 56)
        // The built-ins are given the module here, before their settings computation is installed
        // and before anything reads them.
        builtIns.moduleHolder.assign(BuiltInsModuleInit(builtIns, module))
        @Suppress("UNCHECKED_CAST")
        val settingsComputation = BuiltInsSettingsProvider(module, true) as Function0<PreOrderCardType.Settings>
        builtIns.settingsComputation = settingsComputation
        val descriptorResolver = DescriptorResolver()
        val moduleResolver = SingleModuleResolver()
        val missingClasses = MissingClassRegistry(storageManager, module)
        val lookupRecorder = LookupRecorder.Noop.INSTANCE
        val signatureHandling = SignatureHandling.NONE
        val resolverCache = ResolverCache.EMPTY
        val initializerEvaluation = InitializerEvaluation.NoOp.INSTANCE
        val samConversions = SamConversions(storageManager, PaymentResultRTMD.EMPTY)
        val packagePartLookup = PackagePartLookup.Empty.INSTANCE
        val supertypeLoopCheck = SupertypeLoopCheck.Default.INSTANCE
        val reflectTypes = ReflectTypes(module, missingClasses)
        val qualifierResolver = QualifierResolver(TypeEnhancementOptions.defaults())
        val signatureEnhancer = SignatureEnhancer(RemovePrimaryBPmeCCardLinkRequest(SubscriptionResponse.Holder.INSTANCE))
        val classesTracker = ClassesTracker.Disabled.INSTANCE
        val typeChecker = SubscriptionResponse.Holder.INSTANCE
        val typeCheckerProvider = TypeCheckerProvider.Factory.create()
        val enhancementOptions = TypeEnhancementOptions.defaults()
        val syntheticParts = NoSyntheticParts()
        // Bundles the Java-side resolution components, with the module and the shared storage
        // manager, for JavaPackageProvider.
        val transaction = Transaction(
            storageManager, javaClassFinder, kotlinClassFinder, descriptorResolver, signatureHandling,
            errorReporter, resolverCache, initializerEvaluation, samConversions, sourceFactory, moduleResolver,
            lookupRecorder, packagePartLookup, supertypeLoopCheck, module, reflectTypes, qualifierResolver,
            signatureEnhancer, classesTracker, typeChecker, typeCheckerProvider, enhancementOptions, syntheticParts
        )
        val javaPackages = JavaPackageProvider(transaction)
        val classDataLookup = ClassDataLookup(kotlinClassFinder, descriptorResolver)
        val annotationLoader = BinaryAnnotationLoader(module, missingClasses, storageManager, kotlinClassFinder)
        val deserializationConfig = DeserializationConfig.Defaults.INSTANCE
        val loopCheck = SupertypeLoopCheck.Default.INSTANCE
        val contractDeserialization = ContractDeserialization.Factory.getDefault()
        val checkerProvider = TypeCheckerProvider.Factory.create()
        val translatorList = Collections.singletonList(AttributeTranslator.DEFAULT)
        val attributeTranslators = AttributeTranslators(translatorList)
        val setup = DeserializationSetup(
            storageManager, module, deserializationConfig, classDataLookup, annotationLoader, javaPackages,
            missingClasses, errorReporter, loopCheck, contractDeserialization, checkerProvider, attributeTranslators
        )
        val components = setup.components
        // There is a cycle: classDataLookup holds descriptorResolver, the setup needs
        // classDataLookup, and descriptorResolver needs the setup's components. The components are
        // therefore assigned after the setup is built and before any resolution runs.
        descriptorResolver.components = components
        val javaResolverCache = ResolverCache.EMPTY
        val javaResolver = JavaResolver(javaPackages, javaResolverCache)

        // Integrity data is kept in a dynamically loaded class and recomputed when it is missing or stale.
        val integrityData: Array<Any?>
        // refresh is true when the stored stamp is -1, or when stamp + 1938 is below the current
        // clock value. For example, with stamp 10000 and a clock of 11939, 11938 < 11939 gives
        // true.
        val refresh: Boolean = try {
            // For any key repeat delay below 65536 the shift yields 0, so the index is 207.
            val holderIndex = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 207
            val uptimeMillis = SystemClock.uptimeMillis()
            val holderClass = DynamicClasses.load(
                holderIndex,
                (1 - uptimeMillis.compareTo(0L)).toChar(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3
            ) as Class<*>
            // The arguments (-byte 13, -byte 13, byte 19) are reused for the stamp field on the
            // write path, so the stamp is read and written under the same decoded name.
            val fieldSeed = (-EncodedBytes[13]).toByte()
            val fieldLength = EncodedBytes[19]
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(fieldSeed, fieldSeed, fieldLength.toInt(), fieldName)
            val stamp = holderClass.getField(fieldName[0] as String).getLong(null)
            if (stamp == -1L) {
                true
            } else {
                val clockName = arrayOfNulls<Any>(1)
                SingleModuleResolver.decode(intArrayOf(), true, byteArrayOf(), clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                SingleModuleResolver.decode(intArrayOf(), false, byteArrayOf(), clockMethodName)
                stamp + 1938L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // When the stamp is recent, the cached array is read back instead of being recomputed.
        if (!refresh) {
            val holderIndex = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 207
            val minVolume = AudioTrack.getMinVolume()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val holderClass = DynamicClasses.load(
                holderIndex,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                4 - elapsedRealtimeNanos.compareTo(0L)
            ) as Class<*>
            // The seeds (byte 19, byte 19, -byte 13) differ from the stamp's seeds. They are
            // reused for the method name and the store field below, so all three decode to the
            // same name.
            val fieldSeed = EncodedBytes[19]
            val fieldLength = (-EncodedBytes[13]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(fieldSeed, fieldSeed, fieldLength.toInt(), fieldName)
            integrityData = holderClass.getField(fieldName[0] as String).get(null) as Array<Any?>
        } else {
            // The identity comes from a reflectively resolved static method that takes
            // moduleResolver as its only argument and returns an Int.
            val identity: Int = try {
                val identityArgs = arrayOf<Any?>(moduleResolver)
                val classSeed = (SingleModuleResolver.ENCODED[5] + 1).toByte()
                val classLength = (-SingleModuleResolver.ENCODED[5]).toByte()
                val className = arrayOfNulls<Any>(1)
                SingleModuleResolver.decode(classSeed, classSeed, classLength, className)
                val identityClass = Class.forName(className[0] as String)
                val methodSeed = (SingleModuleResolver.ENCODED[5] + 1).toByte()
                val methodLength = (-SingleModuleResolver.ENCODED[5]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                SingleModuleResolver.decode(methodSeed, methodLength, (methodLength - 1).toByte(), methodName)
                identityClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, *identityArgs) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The generator is called with (identity, 0) and must return the array whose layout is
            // checked below.
            integrityData = try {
                val arguments = arrayOfNulls<Any>(2)
                arguments[1] = 0
                arguments[0] = identity
                // The Method is cached in DynamicClasses.methodCache under a fixed key, so later
                // calls skip the class load and lookup.
                var method: Any? = DynamicClasses.methodCache.get(-516573392)
                if (method == null) {
                    val holderClass = DynamicClasses.load(
                        207 - TextUtils.indexOf("", "", 0),
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 3
                    ) as Class<*>
                    val nameSeed = EncodedBytes[19]
                    val nameLength = (-EncodedBytes[13]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(nameSeed, nameSeed, nameLength.toInt(), methodName)
                    method = holderClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache.put(-516573392, method)
                }
                (method as Method).invoke(null, *arguments) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val storeClass = DynamicClasses.load(
                207 - View.resolveSizeAndState(0, 0, 0),
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                3 - (Process.myPid() shr 22)
            ) as Class<*>
            val storeSeed = EncodedBytes[19]
            val storeLength = (-EncodedBytes[13]).toByte()
            val storeName = arrayOfNulls<Any>(1)
            decodeString(storeSeed, storeSeed, storeLength.toInt(), storeName)
            // The new array is stored before the timestamp, so a later call that finds a fresh
            // stamp also finds data to reuse.
            storeClass.getField(storeName[0] as String).set(null, integrityData)
            val now: Long = try {
                val clockName = arrayOfNulls<Any>(1)
                SingleModuleResolver.decode(intArrayOf(), true, byteArrayOf(), clockName)
                val clockClass = Class.forName(clockName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                SingleModuleResolver.decode(intArrayOf(), false, byteArrayOf(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // As with the stamp read, a clock lookup failure is rethrown as a bare
                // RuntimeException.
                throw RuntimeException()
            }
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val stampClass = DynamicClasses.load(
                208 - zoomControlsTimeout.compareTo(0L),
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                Color.rgb(0, 0, 0) + 16777219
            ) as Class<*>
            val stampSeed = (-EncodedBytes[13]).toByte()
            val stampLength = EncodedBytes[19]
            val stampName = arrayOfNulls<Any>(1)
            decodeString(stampSeed, stampSeed, stampLength.toInt(), stampName)
            // Writing the current clock value starts a new window of 1938 clock units during which
            // the stored array is reused.
            stampClass.getField(stampName[0] as String).set(null, now)
        }
        // The array is expected to hold IntArrays at indexes 0 and 1, and strings at indexes 2
        // through 8.
        val expected = (integrityData[1] as IntArray)[0]
        val actual = (integrityData[0] as IntArray)[0]
        // Matching values skip reporting entirely, and module construction then continues the same
        // way in both cases.
        if (actual != expected) {
            val details: MutableList<String> = ArrayList()
            details.add(integrityData[2] as String)
            details.add(integrityData[3] as String)
            details.add(integrityData[4] as String)
            details.add(integrityData[5] as String)
            details.add(integrityData[6] as String)
            details.add(integrityData[7] as String)
            details.add(integrityData[8] as String)
            val report = IntegrityReport(actual, expected, 1, details)
            IntegrityReporter.report(report)
            // Keeps the upper 32 bits of the report code and sets bit 32. For example, code
            // 0x500000000 gives 5 or 0x100000000 = 0x100000005. The mask discards the sign bits
            // that shr copies in from a negative code.
            val reportCode = ((report.code() shr 32) and 0xffffffffL) or 0x100000000L
            // The handler is the result of a static no-argument method named read, which is looked
            // up once and cached like the methods above.
            val handler: Any? = try {
                var method: Any? = DynamicClasses.methodCache.get(-1673901625)
                if (method == null) {
                    // getOffsetAfter on empty text returns 0, and combineMeasuredStates(0, 0)
                    // returns 0, so the class index is 1677 and the key is 64206.
                    // complexToFloat(0) is 0.0, giving 23.
                    val classIndex = 1677 - TextUtils.getOffsetAfter("", 0)
                    val classKey = (64206 - View.combineMeasuredStates(0, 0)).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (DynamicClasses.load(
                        classIndex,
                        classKey,
                        23 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("read")
                    DynamicClasses.methodCache.put(-1673901625, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val reportDetails: List<String> = report.details
            // The cached four-parameter method is invoked on the handler with the fixed int, the
            // derived code, the report's details and a null string.
            try {
                val arguments = arrayOfNulls<Any>(4)
                arguments[3] = null
                arguments[2] = reportDetails
                arguments[1] = reportCode
                arguments[0] = 1212047086
                var method: Any? = DynamicClasses.methodCache.get(-735957005)
                if (method == null) {
                    method = (DynamicClasses.load(
                        1651 - (Process.myTid() shr 22),
                        View.MeasureSpec.getMode(0).toChar(),
                        26 - (Process.myTid() shr 22)
                    ) as Class<*>).getMethod(
                        "RemoteActionCompatParcelizer",
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java
                    )
                    DynamicClasses.methodCache.put(-735957005, method)
                }
                (method as Method).invoke(handler, *arguments)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // The Java resolver is attached only now, after the integrity step, and before the
        // module's content provider is installed.
        moduleResolver.resolver = javaResolver
        // customizerValue is invoked twice, and each result is passed to the built-ins package
        // provider as a separate argument.
        val classPartsProvider = builtIns.customizerValue.invoke()
        val declarationFilter = builtIns.customizerValue.invoke()
        val builtInsConfig = DeserializationConfig.Defaults.INSTANCE
        val builtInsChecker = TypeCheckerProvider.Factory.create()
        val builtInsSamConversions = SamConversions(storageManager, PaymentResultRTMD.EMPTY)
        val builtInsPackages = BuiltInsPackageProvider(
            storageManager, builtInsClassFinder, module, missingClasses, classPartsProvider,
            declarationFilter, builtInsConfig, builtInsChecker, builtInsSamConversions
        )
        // The module lists only itself as a dependency.
        val dependencies = arrayOf(module)
        module.setDependencies(`Payload$GetTransactionEvents`.asList(dependencies))
        // The Java package provider comes before the built-ins provider, and the composite
        // provider receives them in that order.
        val providers = `Payload$SiteDetails`.listOfItems(
            arrayOf<PackageFragmentSource>(javaResolver.packageProvider, builtInsPackages)
        )
        val description = "$module"
        val compositeProvider = CompositePackageProvider(providers, description)
        module.contentProvider = compositeProvider
        val setupResult = DeserializationSetup.Factory.Result(setup, descriptorResolver)
        val moduleComponents = setupResult.setup.components
        val resultResolver = setupResult.resolver
        val classLookup = `CIPUserContactService$Companion`(resultResolver, kotlinClassFinder)
        val moduleData = PromoCodeRegistrationRequest(moduleComponents, classLookup, 0.toByte())
        // putIfAbsent returning null means this instance was stored. A live existing value is
        // returned instead, so racing callers share one instance. A cleared entry is removed and
        // the insert is retried.
        while (true) {
            val existingReference = cache.putIfAbsent(key, WeakReference(moduleData)) ?: return moduleData
            val existing = existingReference.get()
            if (existing != null) {
                return existing
            }
            cache.remove(key, existingReference)
        }
    }
}
