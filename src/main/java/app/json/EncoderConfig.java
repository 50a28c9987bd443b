/*
 * Collects the encoder registries and options that JsonEncoder passes to each JsonValueWriter. A
 * class maps either to an object encoder, whose output the writer wraps in a JSON object, or to a
 * value encoder, which writes one bare value. Registering a class in one map removes it from the
 * other, so a class sits in at most one. The constructor preloads value encoders for String,
 * Boolean and Date, and the fallback is fixed to the type-0 MapEntryEncoder, which throws for any
 * unmatched type.
 */
package app.json;

import config.Configurator;

import descriptors.ApiService;
import descriptors.ValueEncoder;
import descriptors.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class EncoderConfig
        implements Configurator<EncoderConfig> {

    public static final MapEntryEncoder unsupportedEncoder = new MapEntryEncoder(0);

    public static final StringEncoder stringEncoder = new StringEncoder();

    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();

    public static final DateEncoder dateEncoder = new DateEncoder();

    public final HashMap objectEncoders = new HashMap<>();

    public final HashMap valueEncoders = new HashMap<>();

    public final MapEntryEncoder fallbackEncoder;

    /**
     * Defaults to false, so a null field is written as its name followed by JSON null instead of
     * being skipped.
     */
    public boolean ignoreNullValues;

    public EncoderConfig() {
        fallbackEncoder = unsupportedEncoder;
        ignoreNullValues = false;

        valueEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);

        valueEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);

        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }


    /**
     * Returns this for chaining; registering the same class again replaces the earlier encoder,
     * since HashMap.put overwrites the key.
     */
    public final Configurator registerEncoder(Class clazz, ApiService encoder) {
        objectEncoders.put(clazz, encoder);
        valueEncoders.remove(clazz);
        return this;
    }

    public static final class DateEncoder
            implements ValueEncoder {
        public static final SimpleDateFormat isoFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            // Fixing the zone to UTC makes the literal 'Z' suffix true; for example, a Date at
            // epoch millisecond 0 formats as 1970-01-01T00:00:00.000Z.
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object value, Object output)
                throws IOException {
            // The writer looks up encoders by exact runtime class, so only Date itself reaches
            // this cast, not its subclasses.
            Date date = (Date) value;
            ((ValueEncoderContext) output).value(isoFormat.format(date));
        }
    }
}
