package worker;

/**
 * Runs jobs.
 */
public class Worker {

    public interface Job {
    }
}
