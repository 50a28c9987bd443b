/*
 * Writes Java values as JSON through one android JsonWriter. It acts as both the object and the
 * value context, so encoders write back into this same writer. writeValue tries each case in a
 * fixed order: null, Number, arrays (byte[] as Base64), Collection, Map with String keys, a
 * registered object encoder, a registered value encoder, enum, and finally the fallback. Object
 * encoders emit fields through the add overloads, and maps use writeField, which recurses into
 * writeValue. The open flag is final and set true, so every checkOpen call passes.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import descriptors.ApiService;
import descriptors.EncodingException;
import descriptors.FieldDescriptor;
import descriptors.ObjectEncoderContext;
import descriptors.ValueEncoder;
import descriptors.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter
        implements ObjectEncoderContext, ValueEncoderContext {

    public final boolean open;

    public final JsonWriter jsonWriter;

    public final Map<Class<?>, ApiService<?>> objectEncoders;

    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    public final ApiService<Object> fallbackEncoder;

    public final boolean ignoreNullValues;

    /**
     * The maps are stored as references, not copied, so later registerEncoder calls on the same
     * config are visible to this writer.
     */
    public JsonValueWriter(
            Writer writer,
            HashMap objectEncoders,
            HashMap valueEncoders,
            MapEntryEncoder fallbackEncoder,
            boolean ignoreNullValues
    ) {
        this.open = true;
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor name, Object value) throws IOException {
        // Object values go through writeField so ignoreNullValues applies; the primitive overloads
        // below write the name and value directly because they cannot be null.
        return writeField(name.name, value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor name, double value) throws IOException {
        String fieldName = name.name;
        checkOpen();
        jsonWriter.name(fieldName);
        checkOpen();
        // JsonWriter rejects NaN and infinite doubles with IllegalArgumentException unless it is
        // lenient.
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor name, int value) throws IOException {
        String fieldName = name.name;
        checkOpen();
        jsonWriter.name(fieldName);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor name, long value) throws IOException {
        String fieldName = name.name;
        checkOpen();
        jsonWriter.name(fieldName);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor name, boolean value) throws IOException {
        String fieldName = name.name;
        checkOpen();
        jsonWriter.name(fieldName);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public final JsonValueWriter writeValue(Object value) throws IOException {
        // Top-level and array nulls become JSON null here; nulls in fields are handled earlier, by
        // writeField.
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        // Checked before every lookup, so boxed numbers such as Integer or BigDecimal are always
        // written as JSON numbers, never through an encoder.
        if (value instanceof Number) {
            jsonWriter.value((Number) value);
            return this;
        }
        if (value.getClass().isArray()) {
            // A byte array becomes a single Base64 string with no line breaks; for example, bytes
            // {1, 2, 3} become "AQID".
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                checkOpen();
                jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return this;
            }

            // Other arrays become JSON arrays: primitive elements are written directly, and
            // element arrays of objects recurse through writeValue.
            jsonWriter.beginArray();
            if (value instanceof int[]) {
                int[] intArray = (int[]) value;
                for (int v : intArray) {
                    jsonWriter.value(v);
                }
            } else if (value instanceof long[]) {
                long[] longArray = (long[]) value;
                for (long v : longArray) {
                    checkOpen();
                    jsonWriter.value(v);
                }
            } else if (value instanceof double[]) {
                double[] doubleArray = (double[]) value;
                for (double v : doubleArray) {
                    jsonWriter.value(v);
                }
            } else if (value instanceof boolean[]) {
                boolean[] booleanArray = (boolean[]) value;
                for (boolean v : booleanArray) {
                    jsonWriter.value(v);
                }
            } else if (value instanceof Number[]) {
                Number[] numbers = (Number[]) value;
                for (Number number : numbers) {
                    writeValue(number);
                }
            } else {
                Object[] objects = (Object[]) value;
                for (Object object : objects) {
                    writeValue(object);
                }
            }
            jsonWriter.endArray();
        } else if (value instanceof Collection) {
            Collection<Object> collection = (Collection<Object>) value;
            jsonWriter.beginArray();
            for (Object element : collection) {
                writeValue(element);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) value;
            jsonWriter.beginObject();
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // Keys must be Strings; the cast failure is rethrown as an EncodingException
                    // naming the key and its class.
                    writeField((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new EncodingException(
                            String.format("Only String keys are currently supported in maps, got %s of" +
                                    " type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
        } else {
            // Lookups use the exact runtime class, so a subclass does not match an encoder
            // registered for its parent. Object encoders are tried before value encoders.
            ApiService objectEncoder = objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                // The encoder adds fields through the add methods, between these object brackets.
                jsonWriter.beginObject();
                objectEncoder.encode(value, this);
                jsonWriter.endObject();
                return this;
            }

            ValueEncoder encoder = valueEncoders.get(value.getClass());
            if (encoder != null) {
                // A value encoder calls value(...) on this writer to emit exactly one bare JSON
                // value.
                encoder.encode(value, this);
                return this;
            }

            // Enums without a registered encoder use their int if they implement IntValued,
            // otherwise their constant name; for example, a constant RED becomes "RED".
            if (value instanceof Enum) {
                if (value instanceof IntValued) {
                    int intValue = ((IntValued) value).getValue();
                    checkOpen();
                    jsonWriter.value(intValue);
                } else {
                    String name = ((Enum<?>) value).name();
                    checkOpen();
                    jsonWriter.value(name);
                }
                return this;
            }
            // With EncoderConfig's fallback this throws an EncodingException naming the class,
            // after beginObject has already been written.
            jsonWriter.beginObject();
            fallbackEncoder.encode(value, this);
            jsonWriter.endObject();
        }
        return this;
    }


    @Override
    public final ValueEncoderContext value(String value) throws IOException {
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext value(boolean value) throws IOException {
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    /**
     * When ignoreNullValues is true, a null value writes nothing, not even the name. When it is
     * false, a null is written as the name followed by JSON null.
     */
    public final JsonValueWriter writeField(
            String name,
            Object value
    ) throws IOException {
        if (ignoreNullValues) {
            if (value != null) {
                checkOpen();
                jsonWriter.name(name);
                writeValue(value);
            }
        } else {
            checkOpen();
            jsonWriter.name(name);
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                writeValue(value);
            }
        }
        return this;
    }

    public final void checkOpen() {
        if (!open) {
            throw new IllegalStateException("Parent context used since this context was created. " + "Cannot use this context anymore.");
        }
    }
}
