/*
 * Builds a ConfigLookup from the URLs in AppRequestData and the application data held in appData.
 */
package unnamed;

import android.content.Context;

/** Creates a request, parsing the application context/resources into the corresponding request. */
public class DefaultReportRequestFactory implements ConfigLookup.ReportRequestFactory {
    public final AppData appData;

    public DefaultReportRequestFactory(AppData appData) {
        this.appData = appData;
    }

    public ConfigLookup create(AppRequestData appRequestData) {
        String v2BaseUrl = appRequestData.v2BaseUrl;
        String v3BaseUrl = appRequestData.v3BaseUrl;
        String appSettingsUrl = appRequestData.appSettingsUrl;
        Context context = appData.context;

        // An optional string resource can supply the API endpoint; the code treats an id above 0
        // as found and falls back to an empty endpoint otherwise.
        int apiEndpointId = ResourceUtils.getResourceId(context, "com.crashlytics.ApiEndpoint", "string");
        String apiEndpoint =
                apiEndpointId > 0
                        ? context.getString(apiEndpointId)
                        : "";

        // Both report calls share the endpoint, request factory and version string and differ only
        // in base URL: v2BaseUrl for this one, v3BaseUrl for the second.
        ReportSpiCall reportSpiCall =
                new ReportSpiCall(apiEndpoint, v2BaseUrl, appData.requestFactory, "17.1.0");

        ReportSpiCallV2 reportSpiCallV2 =
                new ReportSpiCallV2(apiEndpoint, v3BaseUrl, appData.requestFactory, "17.1.0");

        ReportSpiCallPair reportSpiCallPair =
                new ReportSpiCallPair(reportSpiCall, reportSpiCallV2);

        // The pair goes into ConfigLookup together with the app identifier, a support level
        // derived from the same request data, and the version code and name.
        return new ConfigLookup(
                appSettingsUrl,
                appData.idManager.appIdentifier,
                SupportLevel.of(appRequestData),
                appData.versionCode,
                reportSpiCallPair,
                appData.versionName);
    }
}
