/*
 * Serialises a TransactionDetailRTMD as a JSON object with five fields: the current payment
 * result, the previous payment results, the processed pre-auth results, the ticket and an amount
 * summary, and reads such an object back. Single objects go through adapters found for their
 * class, and the two lists go through adapters built from dedicated list TypeTokens, because a
 * generic List type can't be named with a class literal. Keys are emitted as numeric ids through
 * the FieldNameWriter and recognised on read by the FieldNameReader's ids. Null on either side
 * maps to null.
 */
package app;

import com.bp.mobile.bpme.mbasslibrary.model.PaymentResultRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.ProcessedPreAuthPaymentResultsRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.TicketRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.TransactionAmountSummaryRTMD;
import com.bp.mobile.bpme.mbasslibrary.model.TransactionDetailRTMD;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;
import o.TypeAdapterHelper;

public final class TransactionDetailRTMDAdapter extends TypeAdapter implements GeneratedJsonAdapter {
        private Gson gson;
        private FieldNameReader fieldIdReader;
        private FieldNameWriter fieldNameWriter;

        public TransactionDetailRTMDAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldNameWriter) {
            this.gson = gson;
            this.fieldIdReader = fieldIdReader;
            this.fieldNameWriter = fieldNameWriter;
        }

        @Override
        public final void write(JsonWriter writer, Object o) throws IOException {
            if(o == null) {
                // A null object emits only nullValue.
                writer.nullValue();
            } else {
                TransactionDetailRTMD value = (TransactionDetailRTMD)o;
                Gson gson = this.gson;
                FieldNameWriter fieldNameWriter = this.fieldNameWriter;
                // Fields are written in a fixed order: current result, the two lists, ticket, then
                // amount summary.
                writer.beginObject();
                PaymentResultRTMD currentPaymentResult = value.currentPaymentResult;
                // This key is written unconditionally, so it appears even when the current result
                // is null.
                fieldNameWriter.writeName(writer, 252);
                PaymentResultRTMD current = value.currentPaymentResult;
                // The adapter comes from TypeAdapterHelper given the declared class and the actual
                // value, and it writes the nested object.
                TypeAdapterHelper.getAdapterForClass(gson, PaymentResultRTMD.class, current)
                        .write(writer, current);

                if((Object) value != value.previousPaymentResults) {
                    fieldNameWriter.writeName(writer, 192);
                    // The token carries List<PaymentResultRTMD>, so the resolved adapter knows the
                    // element type of the list.
                    PaymentResultRTMDListTypeToken previousToken = new PaymentResultRTMDListTypeToken();
                    List<PaymentResultRTMD> previousPaymentResults = value.previousPaymentResults;
                    TypeAdapterHelper.getAdapterForToken(gson, previousToken, previousPaymentResults)
                            .write(writer, previousPaymentResults);
                }

                if((Object) value != value.processedPreAuthPaymentResults) {
                    fieldNameWriter.writeName(writer, 202);
                    // A separate token type carries the different element type of the pre-auth
                    // list.
                    ProcessedPreAuthPaymentResultsRTMDListTypeToken preAuthToken = new ProcessedPreAuthPaymentResultsRTMDListTypeToken();
                    List<ProcessedPreAuthPaymentResultsRTMD> processedPreAuthPaymentResults = value.processedPreAuthPaymentResults;
                    TypeAdapterHelper.getAdapterForToken(gson, preAuthToken, processedPreAuthPaymentResults)
                            .write(writer, processedPreAuthPaymentResults);
                }

                TicketRTMD ticket = value.ticket;
                // The ticket key and the amount summary key after it are written without a guard,
                // just like the current result.
                fieldNameWriter.writeName(writer, 2);
                TypeAdapterHelper.getAdapterForClass(gson, TicketRTMD.class, value.ticket)
                        .write(writer, value.ticket);

                TransactionAmountSummaryRTMD transactionAmountSummary = value.transactionAmountSummary;
                fieldNameWriter.writeName(writer, 223);
                TypeAdapterHelper.getAdapterForClass(gson, TransactionAmountSummaryRTMD.class, value.transactionAmountSummary)
                        .write(writer, value.transactionAmountSummary);
                writer.endObject();
            }
        }

        @Override
        public final Object read(JsonReader reader) throws IOException {
            // A top-level null is consumed and returned as null, without building a
            // TransactionDetailRTMD.
            if(reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                return null;
            } else {
                TransactionDetailRTMD value = new TransactionDetailRTMD();
                Gson gson = this.gson;
                FieldNameReader fieldIdReader = this.fieldIdReader;
                // Fields may arrive in any order, because each key is dispatched by id inside the
                // loop.
                reader.beginObject();

                while(reader.hasNext()) {
                    int nextId = fieldIdReader.nextId(reader);
                    // Checked before the switch so that each case either delegates the value or
                    // consumes an explicit null.
                    boolean notNull = reader.peek() != JsonToken.NULL;
                    switch(nextId) {
                        case 77:
                            if(notNull) {
                                // Gson's TicketRTMD adapter reads the whole nested object.
                                value.ticket = gson.getAdapter(TypeToken.get(TicketRTMD.class)).read(reader);
                            } else {
                                value.ticket = null;
                                reader.nextNull();
                            }
                            break;
                        case 185:
                            if(notNull) {
                                // A new list token gives Gson the element type; the adapter's
                                // result is stored through a raw List cast.
                                value.processedPreAuthPaymentResults = (List)gson.getAdapter(new ProcessedPreAuthPaymentResultsRTMDListTypeToken()).read(reader);
                            } else {
                                value.processedPreAuthPaymentResults = null;
                                reader.nextNull();
                            }
                            break;
                        case 268:
                            if(notNull) {
                                value.transactionAmountSummary = gson.getAdapter(TypeToken.get(TransactionAmountSummaryRTMD.class)).read(reader);
                            } else {
                                value.transactionAmountSummary = null;
                                reader.nextNull();
                            }
                            break;
                        case 292:
                            if(notNull) {
                                // The previous-results list is read the same way, with its own
                                // token type.
                                value.previousPaymentResults = (List)gson.getAdapter(new PaymentResultRTMDListTypeToken()).read(reader);
                            } else {
                                value.previousPaymentResults = null;
                                reader.nextNull();
                            }
                            break;
                        case 305:
                            if(notNull) {
                                value.currentPaymentResult = gson.getAdapter(TypeToken.get(PaymentResultRTMD.class)).read(reader);
                            } else {
                                value.currentPaymentResult = null;
                                reader.nextNull();
                            }
                            break;
                        default:
                            // Ids matching no field have their value skipped, nested content
                            // included.
                            reader.skipValue();
                    }
                }

                // Closing the object after the loop leaves the reader just after this value for
                // the caller.
                reader.endObject();
                return value;
            }
        }
    }
