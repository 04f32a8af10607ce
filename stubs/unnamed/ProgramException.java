// Stands in for the library exception base that WrappedMessageException extends (message + cause).
package unnamed;

public abstract class ProgramException extends RuntimeException {
    protected ProgramException(String message, Throwable cause) { super(message, cause); }
}
