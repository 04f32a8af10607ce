// Stands in for the (unidentified) request type of TimedEntry.
package unnamed;

public class RequestInfo {
}
