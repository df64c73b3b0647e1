package unnamed;

import android.content.Context;

/**
 * A typed subclass that adds nothing to ApiClientBase; the options type O is fixed by the Api
 * spec.
 */
public final class TypedApiClient<O extends Api.ApiOptionsSpec> extends ApiClientBase<O> {

    /**
     * Constructs an ApiClient from the API spec.
     *
     * Requires a context, a spec representing the API, an options object of the type specified
     * by the API, and a ClientSettings2 instance.
     */
    public TypedApiClient(Context context, Api<O> api,
            O options, ClientSettings2 clientSettings) {
        super(context, api, options, clientSettings);
    }

}
