/*
 * Declares no fields; the constructor accepts a start time and a byte array without keeping
 * either.
 */
package app.ads;

public class TimedByteData {
    public TimedByteData(long startTimeUs, byte[] data) {
    }

}
