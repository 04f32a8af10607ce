// Stands in for the stdlib's require/error throws (also a parameter type of DispatchLambda).
package unnamed;

public class ValidationHelper {
    public static void reject(String message) { throw new IllegalStateException(message); }

    public static void failRequirement(String message) { throw new IllegalArgumentException(message); }
}
