package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class ScreenViewLogger {
  public final AppMeasurementHost app;

  public ScreenViewLogger(AppMeasurementHost app) {
    this.app = app;
  }

  /**
   * Stores a URI built from the name and the bundle values, together with the current time.
   *
   * @param eventCountry path of the URI, "auto" when null or empty.
   * @param eventCategory values added as query parameters
   */
  public final void logScreenView(String eventCountry, Bundle eventCategory) {
    app.worker().checkThread();
    // While suspended nothing is stored.
    if (app.isSuspended()) return;
    String screenName = null;
    // With a null or empty bundle no URI is built and the stored values stay unchanged; the "auto"
    // path is applied only when there are values.
    if (eventCategory != null && !eventCategory.isEmpty()) {
      if (eventCountry == null || eventCountry.isEmpty()) {
        eventCountry = "auto";
      }
      Uri.Builder builder = new Uri.Builder();
      builder.path(eventCountry);
      // Each key becomes one query parameter, e.g. path "home" with key "tab" set to "news" gives
      // "home?tab=news". Bundle.getString returns null for values that are not strings.
      for (String key : eventCategory.keySet()) {
        builder.appendQueryParameter(key, eventCategory.getString(key));
      }
      screenName = builder.build().toString();
    }
    // The URI and the time are written together, so screenTime describes the stored screenUri.
    if (!TextUtils.isEmpty(screenName)) {
      app.preferences().screenUri.set(screenName);
      LongPreference screenTime = app.preferences().screenTime;
      if ((Clock) app.clock == null) {
        throw null;
      }
      screenTime.set(System.currentTimeMillis());
    }
  }

  /**
   * Checks if the stored timestamp is older than the configured timeout.
   *
   * @return true if there is a stored timestamp and it is more than the timeout
   * before the current time, false otherwise.
   */
  public final boolean isSessionExpired() {
    if (!hasStoredTimestamp()) {
      return false;
    }
    if ((Clock) app.clock == null) {
      throw null;
    }
    // The comparison is strictly greater: with screenTime 1000, now 5000 and a timeout of 4000 the
    // result is false, while a timeout of 3999 gives true.
    return System.currentTimeMillis() - app.preferences().screenTime.get()
        > app.config.getLong(null, FeatureFlags.SCREEN_URI_TIMEOUT);
  }

  /** Check if there is a stored timestamp. */
  public final boolean hasStoredTimestamp() {
    long sessionStart = app.preferences().screenTime.get();
    // Zero or a negative value counts as no stored timestamp.
    return sessionStart > 0;
  }
}
