// Stands in for the (unidentified) payload type of TimedChange.
package unnamed;

public class ChangePayload {
}
