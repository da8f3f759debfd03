// Stand-in for the Google Mobile Ads client registry (not served by any registry).
package adinternal;

public class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public final ClientFactory factory = new ClientFactory();
}
