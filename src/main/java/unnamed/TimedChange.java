/*
 * A Node carrying a timestamp and a change payload as plain mutable fields.
 */
package unnamed;

public final class TimedChange extends Node {
   public long timestamp;
   public ChangePayload payload;
}
