// Stands in for a service that can be shut down (ShutdownTask's target).
package unnamed;

public interface Stoppable {
    void shutdown();
}
