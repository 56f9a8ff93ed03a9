/*
 * Runnable that serializes an event payload to UTF-8 JSON with the pipeline's shared Gson and
 * sends the bytes to the configured events URI. It passes the send result to the dispatcher and,
 * for the initial payload, sets the dispatcher's initialSent flag. Every exception is caught and
 * logged, so nothing escapes to the executing thread.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

final class SerializeEventTask implements Runnable {

    private EventPipeline.Dispatcher processor;
    private EventPayload response;

    SerializeEventTask(EventPipeline.Dispatcher processor,
                       EventPayload response) {
        this.processor = processor;
        this.response = response;
    }

    @Override
    public final void run() {
        try {
            // 2000 is only the starting capacity; the buffer grows for larger payloads.
            ByteArrayOutputStream buf = new ByteArrayOutputStream(2000);
            Writer writer = new BufferedWriter(new OutputStreamWriter(buf, Charset.forName("UTF-8")), 2000);

            Gson g = EventPipeline.gson;
            if (this.response.value != null) {
                // Serializing with the runtime class includes the fields of the payload's concrete
                // type rather than a declared supertype.
                Class<?> c = this.response.value.getClass();
                try {
                    g.toJson((Object)this.response.value, c, g.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            } else {
                // A null value is still sent, serialized as the JsonNullValue instance.
                JsonNullValue me = JsonNullValue.INSTANCE;
                try {
                    g.toJson(me, g.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
            // BufferedWriter can hold up to 2000 chars, so without this flush buf could be empty
            // or cut short when sent.
            writer.flush();

            Delivery.Result message = processor.config.sender.send(buf.toByteArray(),
                    processor.config.eventsUri);

            processor.handleResponse(message);
            // initialSent is set only after both send and handleResponse return without throwing.
            if (response.initial) {
                processor.initialSent.set(true);
            }
        } catch (Exception e) {
            processor.logContext.logger.log(LogLevel.ERROR,
                    "Unexpected error in event processor: {}", e.toString());
            processor.logContext.logger.log(LogLevel.DEBUG,
                    e.toString(), e);
        }
    }
}
