package web.json;

import java.io.IOException;
import java.io.OutputStream;

import com.google.api.client.http.AbstractHttpContent;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonGenerator;

import com.google.api.client.util.Preconditions;

/**
 * Request body that writes one value as JSON through the given JSON factory; the content type
 * sent is always JSON in UTF-8.
 */
public class JsonBody extends AbstractHttpContent{
    private final JsonFactory jsonFactory;
    private String rootName;
    private final Object value;
    public JsonBody(JsonFactory jsonFactory, Object value) {
        super("application/json; charset=UTF-8");
        this.jsonFactory = Preconditions.checkNotNull(jsonFactory);
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public void writeTo(OutputStream stream) throws IOException {
        JsonGenerator generator = this.jsonFactory.createJsonGenerator(stream, this.getCharset());
        // With a root name the value is written as that field of an enclosing object
        if (this.rootName != null) {
            generator.writeStartObject();
            generator.writeFieldName(this.rootName);
        }
        generator.serialize(value);
        // Must test the same condition as above, so the enclosing object opened there is closed
        // and the output stays balanced JSON.
        if (this.rootName != null) {
            generator.writeEndObject();
        }
        generator.flush();
    }
    public JsonBody setRootName(String rootName) {
        this.rootName = rootName;
        return this;
    }
}
