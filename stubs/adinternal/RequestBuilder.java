// Stand-in for the Google Mobile Ads internal request builder (not served by any registry).
package adinternal;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {
    public final List<String> testDevices = new ArrayList<String>();
}
