/*
 * Passes every response callback straight to the EventUploader given at construction, with source,
 * status code, error, body and headers unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CallbackForwarder implements ResponseCallback {
  public final EventUploader handler;

  public CallbackForwarder(EventUploader handler) {
    this.handler = handler;
  }

  @Override
  public final void onResponseReceived(String source, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
    handler.handleResponse(source, statusCode, error, body, headers);
  }
}
