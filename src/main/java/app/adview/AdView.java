package app.adview;

/**
 * An ad's view: its native view, visibility state and the time that state was set.
 */
public class AdView {
    public long time;
    public AdViewState state;
    public Object nativeView;

    public Object getNativeView() {
        return nativeView;
    }

    public enum AdViewState {
        AD_STATE_VISIBLE,
        AD_STATE_NOTVISIBLE
    }
}
