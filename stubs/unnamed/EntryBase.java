// Stands in for the (unidentified) library superclass of TimedEntry.
package unnamed;

public abstract class EntryBase {
}
