/*
 * Turns an object into a JSON string. Each call builds a fresh JsonValueWriter over a StringWriter
 * from the config's two encoder maps, fallback and null option, writes the value, then flushes.
 */
package app.json;

import java.io.IOException;
import java.io.StringWriter;

public final class JsonEncoder {

    public final EncoderConfig config;

    public JsonEncoder
            (
                    EncoderConfig config
            ) {
        this.config = config;
    }

    public final String encode(Object object) {
        StringWriter output = new StringWriter();
        try {
            EncoderConfig config = this.config;
            // A new writer per call means separate calls share only the config's maps, not any
            // writer state.
            JsonValueWriter writer = new JsonValueWriter(
                    output,
                    config.objectEncoders,
                    config.valueEncoders,
                    config.fallbackEncoder,
                    config.ignoreNullValues
            );
            writer.writeValue(object);
            writer.checkOpen();
            // Flush before reading the StringWriter so all written output is in the returned
            // string.
            writer.jsonWriter.flush();
        } catch (IOException ignored) {
            // StringWriter doesn't throw IOExceptions.
        }
        return output.toString();
    }
}
