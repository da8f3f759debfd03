// Stand-in for the Google Mobile Ads internal request data (not served by any registry).
package adinternal;

public class RequestData {

    public RequestData(RequestBuilder builder) {
    }
}
