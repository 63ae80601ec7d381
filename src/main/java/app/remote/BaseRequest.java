package app.remote;

/**
 * A request that names its RPC method className.
 */
public class BaseRequest extends ApiRequest {
    protected String className;

    @Override
    public String getMethodName() {
        return className;
    }
}
