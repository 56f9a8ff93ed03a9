/*
 * Maps the TransactionStatus enum to and from single numeric ids through the FieldNameWriter and
 * FieldNameReader, rather than as JSON objects or names. Writing picks an id for each known
 * constant, and reading looks up the id just read and returns the matching constant. The ids used
 * on write and read are separate sets, and the Gson reference is stored but not used.
 */
package app;

import com.bp.mobile.bpme.mbasslibrary.model.TransactionStatus;
import com.google.gson.Gson;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import common.GeneratedJsonAdapter;

  public final class TransactionStatusAdapter extends TypeAdapter implements GeneratedJsonAdapter {
     private Gson gson;
     private FieldNameReader fieldIdReader;
     private FieldNameWriter fieldNameWriter;

     public TransactionStatusAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
     }

     @Override
     public final void write(JsonWriter writer, Object o) throws IOException {
        if(o == null) {
            writer.nullValue();
        } else {
            // Enum constants are written as numeric value ids
            this.fieldNameWriter.writeValue(writer, o == TransactionStatus.CLOSED ? 81 : (o == TransactionStatus.FAILED ? 279 : (o == TransactionStatus.OPEN ? 16 : -1)));
        }
     }

     @Override
     public final Object read(JsonReader reader) throws IOException {
         TransactionStatus value;
         // readId consumes the value and yields its id, which the switch turns into a constant.
         int id = this.fieldIdReader.readId(reader);
         switch(id) {
            case 62:
                value = TransactionStatus.OPEN;
                return value;
            case 85:
                value = TransactionStatus.FAILED;
                return value;
            case 141:
                value = TransactionStatus.CLOSED;
                return value;
            default:
                // An id with no matching case yields null rather than an exception.
                return null;
         }
     }
  }
