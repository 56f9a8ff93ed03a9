/*
 * Uploads stored events for one backend in batches until none are pending, and runs every storage
 * read and write through the transaction runner. Each pass loads pending events, converts them,
 * may append a client-metrics event, and sends the batch to the backend found by name. A transient
 * error records the failure, schedules another attempt and stops. Any other status cleans up the
 * sent events and counts invalid payloads per transport. After the loop, the largest next-request
 * value from successful sends is stored.
 */
package o;

import io.reactivex.Scheduler;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class UploadManager {
   public final java.util.concurrent.Executor executor;
   private final BackendRegistry keyResolver;
   final Context context;
   final TimeSource timeSource;
   final Scheduler scheduler;
   final TransactionRunner dispatcher;
   final Clock config;
   private final Clock sdkConfig;
   final MetricsSource listener;

   @InjectedConstructor
   public UploadManager(
      Context context,
      BackendRegistry keyResolver,
      TimeSource timeSource,
      Scheduler scheduler,
      java.util.concurrent.Executor executor,
      TransactionRunner dispatcher,
      Clock config,
      Clock sdkConfig,
      MetricsSource listener
   ) {
      this.context = context;
      this.keyResolver = keyResolver;
      this.timeSource = timeSource;
      this.scheduler = scheduler;
      this.executor = executor;
      this.dispatcher = dispatcher;
      this.config = config;
      this.sdkConfig = sdkConfig;
      this.listener = listener;
   }

   public final UploadResponse upload(EncryptionFactory$NullSafeEncryption encryption, int attempt) {
      // A null backend is not rejected here; each pass then yields FATAL_ERROR and goes on to
      // cleanup without sending.
      UploadBackend backend = this.keyResolver.read(encryption.getBackendName());
      UploadResponse response = new BasicUploadResponse(UploadResponse.Status.OK, 0L);
      long nextRequestMillis = 0L;

      while ((Boolean)this.dispatcher.runInTransaction(new HasPendingEventsSection(this, encryption))) {
         Iterable events = (Iterable)this.dispatcher.runInTransaction(new LoadPendingEventsSection(this, encryption));
         // An empty loaded batch returns at once, without recording the next-request time.
         if (!events.iterator().hasNext()) {
            return response;
         }

         if (backend == null) {
            // Only asks whether DEBUG logging is enabled; nothing is logged.
            android.util.Log.isLoggable(KeyResolver26.logTag("Uploader"), 3);
            response = new BasicUploadResponse(UploadResponse.Status.FATAL_ERROR, -1L);
         } else {
            List<EncryptionFactory> eventList = new ArrayList<>();

            for (PersistedEvent event : (Iterable<PersistedEvent>) events) {
               eventList.add(event.write());
            }

            // A non-null extras value means client metrics are read in a transaction and appended
            // as one extra event with transport name GDT_CLIENT_METRICS, encoded as proto.
            if (encryption.read() != null) {
               ClientMetrics metrics = this.dispatcher.runInTransaction(listener::read);
               EventRecord.Builder builder = new EventRecord.Builder();
               HashMap<String, String> autoMetadata = new HashMap<>();
               Objects.requireNonNull(autoMetadata, "Null autoMetadata");
               builder.autoMetadata = autoMetadata;
               eventList.add(backend.decorate(builder.setEventMillis(this.config.getTime()).setUptimeMillis(this.sdkConfig.getTime()).setTransportName("GDT_CLIENT_METRICS").setEncodedPayload(new EncodedPayload(new PayloadEncoding("proto"), AesCBCEncryption.ENCODER.encode(metrics))).build()));
            }

            response = backend.send(new UploadBatch.Builder()
               .setEvents(eventList)
               .setExtras(encryption.read())
               .build());
         }

         // On a transient error the failure is recorded and a retry is scheduled with attempt+1;
         // returning here skips the final next-request record.
         if (response.getStatus() == UploadResponse.Status.TRANSIENT_ERROR) {
            this.dispatcher.runInTransaction(new RecordFailureSection(this, events, encryption, nextRequestMillis));
            this.scheduler.schedule(encryption, attempt + 1, true);
            return response;
         }

         // Cleanup runs for every status other than TRANSIENT_ERROR, including FATAL_ERROR and
         // INVALID_PAYLOAD.
         this.dispatcher.runInTransaction(new CleanUpEventsSection(this, events));
         if (response.getStatus() == UploadResponse.Status.OK) {
            // Keeps the largest value over all successful passes; for example, passes returning
            // 500 and then 200 leave 500.
            nextRequestMillis = Math.max(nextRequestMillis, response.write());
            if (encryption.read() != null) {
               // Metrics are reset only after a successful send whose batch included them.
               this.dispatcher.runInTransaction(new ResetMetricsSection(this));
            }
         } else if (response.getStatus() == UploadResponse.Status.INVALID_PAYLOAD) {
            // Counts events per transport name; for example, events for A, A and B give {A=2,
            // B=1}, which are handed to EncryptedFileSerializer in one transaction.
            HashMap countsByTransport = new HashMap();

            for (PersistedEvent event : (Iterable<PersistedEvent>) events) {
               String transportName = event.write().getTransportName();
               if (!countsByTransport.containsKey(transportName)) {
                  countsByTransport.put(transportName, 1);
               } else {
                  countsByTransport.put(transportName, (Integer)countsByTransport.get(transportName) + 1);
               }
            }

            this.dispatcher.runInTransaction(new EncryptedFileSerializer(this, countsByTransport));
         }
      }

      this.dispatcher.runInTransaction(new RecordNextRequestTimeSection(this, encryption, nextRequestMillis));
      return response;
   }
}
