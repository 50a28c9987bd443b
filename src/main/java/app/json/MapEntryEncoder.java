/*
 * Encodes according to a type flag. Type 0 throws an EncodingException naming the value's class
 * and serves as the fallback for values with no encoder. Any other type writes a Map.Entry as two
 * fields, named by EncoderContext.mapKeyField and mapValueField, through the ObjectEncoderContext.
 */
package app.json;

import descriptors.ApiService;
import descriptors.EncodingException;
import descriptors.ObjectEncoderContext;

import encoding.EncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder
        implements ApiService {

    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        switch (type) {
            case 0:
                throw new EncodingException(
                        "Couldn't find encoder for type " + value.getClass().getCanonicalName());
            default:
                // The cast requires a Map.Entry, so non-zero types must only be given entries.
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
                ObjectEncoderContext encoderContext = (ObjectEncoderContext) output;
                Charset charset = EncoderContext.charset;
                Object key = entry.getKey();
                encoderContext.add(EncoderContext.mapKeyField, key);
                encoderContext.add(EncoderContext.mapValueField, entry.getValue());
                break;
        }
    }
}
