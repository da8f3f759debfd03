// Stand-in for the Google Mobile Ads adapter status (not served by any registry): never built.
package adstatus;

public class AdapterStatus {
    public final String description;
    public final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
