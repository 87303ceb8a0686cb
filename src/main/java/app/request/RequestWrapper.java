/*
 * Base for Drive API requests: it passes the request setup to the generic JSON client request,
 * returns the client typed as Drive, and offers chainable setters for parameters and a tag.
 */
package app.request;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.services.drive.Drive;

public abstract class RequestWrapper extends AbstractGoogleJsonClientRequest {

    private String tag;

    public RequestWrapper(Drive client, String requestMethod, String uriTemplate,
                          Object content, Class<?> responseClass) {
        super(client, requestMethod, uriTemplate, content, responseClass);
    }

    @Override
    public AbstractGoogleJsonClient getAbstractGoogleClient() {
        // Delegates to getDriveClient, so both accessors return the same client object.
        return getDriveClient();
    }

    public final Drive getDriveClient() {
        // Calls super.getAbstractGoogleClient(), because this class overrides it to call this
        // method, which would otherwise recurse.
        return (Drive) super.getAbstractGoogleClient();
    }

    public RequestWrapper addParam(String key, Object val) {
        // super.set stores the value under key and returns this request, so the cast holds and
        // calls can be chained.
        return (RequestWrapper) super.set(key, val);
    }

    public RequestWrapper setTag(String tag){
        this.tag = tag;
        return this;
    }

}
