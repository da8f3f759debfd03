// Stand-in for the Google Mobile Ads client factory (not served by any registry).
package adinternal;

public class ClientFactory {
}
