// Stands in for a Runnable-like task interface (implemented by ShutdownTask).
package unnamed;

public interface SimpleTask extends Runnable {
    @Override void run();
}
