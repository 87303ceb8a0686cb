package app.request;

public abstract class RequestWrapper extends q6.b_2 {

    private String tag;

    public RequestWrapper(ApiClient owner, String pattern, String method,
                          Object in, Class<?> out) {
        super(owner, pattern, method, in, out);
    }

    @Override
    public q6.a_2 q() {
        return m();
    }

    @Override
    public final ApiClient m() {
        // Calls super.q(), not q(), because q() is overridden to call this method and would
        // otherwise recurse.
        return (ApiClient) super.q();
    }

    public RequestWrapper addParam(String key, Object val) {
        return (RequestWrapper) super.s(key, val);
    }

    public RequestWrapper setTag(String tag){
        this.tag = tag;
        return this;
    }

}
