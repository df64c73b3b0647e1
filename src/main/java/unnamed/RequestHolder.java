/*
 * API client that hands out the RemoteRequestService used to send requests.
 */
package unnamed;

public interface RequestHolder extends Api.Client {
    RemoteRequestService getRequest();
}
