package model;

/**
 * Holder of the text status item of the API.
 */
public class StatusData {

    /**
     * One text status.
     */
    public static class StatusItem {
        public String id, text;
    }
}
