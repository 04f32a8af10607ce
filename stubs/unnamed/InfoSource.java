// Stands in for the (unclear) argument of InfoElement.
package unnamed;

public class InfoSource {
}
