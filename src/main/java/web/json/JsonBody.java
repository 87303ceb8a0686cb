package web.json;

import java.io.OutputStream;

import r6.a_2;
import u6.c_2;
import u6.d_2;

import collect.u_2;

/**
 * Request body that writes one value as JSON through the given mapper; the content type sent is
 * always JSON in UTF-8.
 */
public class JsonBody extends a_2{
    private final c_2 mapper;
    private String rootName;
    private final Object value;
    public JsonBody(c_2 mapper, Object value) {
        super("application/json; charset=UTF-8");
        this.mapper = (c_2) u_2.d(mapper);
        this.value = u_2.d(value);
    }

    @Override
    public void a(OutputStream stream) {
        d_2 generator = this.mapper.a(stream, this.f());
        // With a root name the value is written as that field of an enclosing object
        if (this.rootName != null) {
            generator.K();
            generator.p(this.rootName);
        }
        generator.e(value);
        // Must test the same condition as above, so the enclosing object opened there is closed
        // and the output stays balanced JSON.
        if (this.rootName != null) {
            generator.m();
        }
        generator.flush();
    }
    public JsonBody setRootName(String rootName) {
        this.rootName = rootName;
        return this;
    }
}
