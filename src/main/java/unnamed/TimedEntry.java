/*
 * A mutable holder pairing a request with a timestamp and an expired flag.
 */
package unnamed;

public final class TimedEntry extends EntryBase {
    public RequestInfo request;
    public long timestamp;
    public boolean expired;
}
