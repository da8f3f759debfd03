package scheduling;

/**
 * A job run on a schedule.
 */
public class ScheduledJob {

    public interface Callback {
    }
}
