/*
 * Converts DataModel.Flag objects to and from JSON for Gson. Property names are not spelled out
 * here: write asks FieldNameWriter to emit each name from an integer index, and read asks
 * FieldNameReader to turn each incoming name into an index for the switch to dispatch on. Boxed
 * fields go through Gson adapters so that null values survive in both directions, while version is
 * read with nextInt. The Gson instance and both name helpers are supplied once through the
 * constructor and shared by every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.DataModel;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import common.GeneratedJsonAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

public final class FlagTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {
  private Gson gson;
  private FieldNameReader fieldNameReader;
  private FieldNameWriter fieldNameWriter;
  public FlagTypeAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldNameReader = fieldNameReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object object) throws IOException {
    // A null flag becomes a JSON null rather than an empty object, which matches read returning
    // null for a null token.
    if(object == null) {
      out.nullValue();
      return;
    }
    DataModel.Flag value = (DataModel.Flag) object;
    
    Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldNameWriter;
      
    out.beginObject();
    {
      fieldNameWriter.write(out, 325);
      TypeAdapterHelper.getAdapterForClass(gson, Long.class, value.debugEventsUntilDate).write(out, value.debugEventsUntilDate);
    }
    
    {
      fieldNameWriter.write(out, 121);
      // Boolean fields are written directly with JsonWriter.value, which writes a JSON null when
      // the boxed value is null.
      out.value(value.deleted);
    }
    
    {
      fieldNameWriter.write(out, 33);
      TypeAdapterHelper.getAdapterForClass(gson, Integer.class, value.flagVersion).write(out, value.flagVersion);
    }
    
    {
      fieldNameWriter.write(out, 213);
      out.value(value.key);
    }
    
    {
      fieldNameWriter.write(out, 27);
      TypeAdapterHelper.getAdapterForClass(gson, EvaluationReason.class, value.reason).write(out, value.reason);
    }
    
    {
      fieldNameWriter.write(out, 128);
      out.value(value.trackEvents);
    }
    
    {
      fieldNameWriter.write(out, 244);
      out.value(value.trackReason);
    }
    
    if((Object) value != value.value){
      fieldNameWriter.write(out, 287);
      TypeAdapterHelper.getAdapterForClass(gson, LDValue.class, value.value).write(out, value.value);
    }
    
    {
      fieldNameWriter.write(out, 261);
      TypeAdapterHelper.getAdapterForClass(gson, Integer.class, value.variation).write(out, value.variation);
    }
    
    {
      fieldNameWriter.write(out, 154);
      // version is boxed with Integer.valueOf and always written as a number.
      out.value(Integer.valueOf(value.version));
    }
    
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    // A JSON null is consumed and yields null, so in both branches the reader ends up positioned
    // after the value.
    if(in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    DataModel.Flag flag = new DataModel.Flag();
    
    Gson gson = this.gson;
    FieldNameReader fieldNameReader = this.fieldNameReader;
    in.beginObject();
    while (in.hasNext()) {
      // readIndex must already have consumed the property name, because the peek on the next line
      // has to see the value.
      int index = fieldNameReader.readIndex(in);
      boolean present = in.peek() != JsonToken.NULL;
      switch(index) {
        case 256: {
          // Every nullable case follows this pattern: a present value goes through Gson's adapter
          // for the boxed type, while a null token sets the field to null and is consumed with
          // nextNull so that the loop stays aligned on the next name.
          if(present) {
            flag.debugEventsUntilDate = gson.getAdapter(TypeToken.get(Long.class)).read(in);
          }else{
            flag.debugEventsUntilDate = null;
            in.nextNull();
          }
          continue;
        }
        
        case 30: {
          if(present) {
            flag.deleted = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
          }else{
            flag.deleted = null;
            in.nextNull();
          }
          continue;
        }
        
        case 333: {
          if(present) {
            flag.flagVersion = gson.getAdapter(TypeToken.get(Integer.class)).read(in);
          }else{
            flag.flagVersion = null;
            in.nextNull();
          }
          continue;
        }
        
        case 137: {
          if(present) {
            // A key given as a JSON boolean is turned into the string "true" or "false"; other
            // tokens go through nextString, which in Gson also accepts numbers and returns their
            // text.
            flag.key = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
          }else{
            flag.key = null;
            in.nextNull();
          }
          continue;
        }
        
        case 255: {
          if(present) {
            flag.reason = gson.getAdapter(TypeToken.get(EvaluationReason.class)).read(in);
          }else{
            flag.reason = null;
            in.nextNull();
          }
          continue;
        }
        
        case 69: {
          if(present) {
            flag.trackEvents = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
          }else{
            flag.trackEvents = null;
            in.nextNull();
          }
          continue;
        }
        
        case 218: {
          if(present) {
            flag.trackReason = gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
          }else{
            flag.trackReason = null;
            in.nextNull();
          }
          continue;
        }
        
        case 34: {
          if(present) {
            flag.value = gson.getAdapter(TypeToken.get(LDValue.class)).read(in);
          }else{
            flag.value = null;
            in.nextNull();
          }
          continue;
        }
        
        case 276: {
          if(present) {
            flag.variation = gson.getAdapter(TypeToken.get(Integer.class)).read(in);
          }else{
            flag.variation = null;
            in.nextNull();
          }
          continue;
        }
        
        case 122: {
          if(present) {
            try {
              // nextInt throws NumberFormatException for a value that is not a whole int, such as
              // 1.5 or a number beyond int range; it is rethrown as JsonSyntaxException so that
              // callers see a Gson parse error.
              flag.version = in.nextInt();
            } catch (NumberFormatException e) {
              throw new JsonSyntaxException(e);
            }
          }else{
            // A null version is consumed but nothing is assigned, so version keeps whatever the
            // new Flag was constructed with.
            in.nextNull();
          }
          continue;
        }
      
        default: {
          // Unknown property names are skipped together with their whole value, nested objects
          // included.
          in.skipValue();
          continue;
        }
      }
    }
    in.endObject();
    return flag;
  }
}
