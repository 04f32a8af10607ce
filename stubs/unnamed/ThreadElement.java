// Stands in for kotlinx.coroutines.ThreadContextElement.
package unnamed;

public interface ThreadElement extends kotlinx.coroutines.ThreadContextElement<Object> {}
