// Stand-in for the Google Mobile Ads initialization status (not served by any registry): no adapters.
package adinit;

import java.util.HashMap;
import java.util.Map;

import adstatus.AdapterStatus;

public class InitStatus {

    /** No mediation adapter is present, so the map is empty. */
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return new HashMap<String, AdapterStatus>();
    }
}
