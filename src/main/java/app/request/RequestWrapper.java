package app.request;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.services.drive.Drive;

public abstract class RequestWrapper extends AbstractGoogleJsonClientRequest {

    private String tag;

    public RequestWrapper(Drive owner, String pattern, String method,
                          Object in, Class<?> out) {
        super(owner, pattern, method, in, out);
    }

    @Override
    public AbstractGoogleJsonClient getAbstractGoogleClient() {
        return m();
    }

    public final Drive m() {
        // Calls super.q(), not q(), because q() is overridden to call this method and would
        // otherwise recurse.
        return (Drive) super.getAbstractGoogleClient();
    }

    public RequestWrapper addParam(String key, Object val) {
        return (RequestWrapper) super.set(key, val);
    }

    public RequestWrapper setTag(String tag){
        this.tag = tag;
        return this;
    }

}
