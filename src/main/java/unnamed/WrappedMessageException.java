/*
 * Exception whose message is a text with an optional detail line. The mask chooses what is kept:
 * bit 4 drops the detail and bit 8 drops the cause. getMessage returns the message built at
 * construction.
 */
package unnamed;

public final class WrappedMessageException extends ProgramException {
   public final String message;

   public WrappedMessageException(String text, String detail, Exception cause, int mask) {
      // For example, mask 12 gives a message of the text alone and no cause, while mask 0 keeps
      // both.
      this(message(text, detail, mask), (mask & 8) != 0 ? null : cause);
   }

   public WrappedMessageException(String message, Throwable cause) {
      super(message, cause);
      this.message = message;
   }

   // Appends the detail on a new line unless it is missing or blank.
   private static String message(String text, String detail, int mask) {
      // A set bit 4 turns the detail into the missing case handled below.
      if((mask & 4) != 0) {
         detail = null;
      }

      // new StringBuilder(text) throws NullPointerException when text is null; only the detail may
      // be null.
      StringBuilder builder = new StringBuilder(text);
      String suffix = detail;
      if(detail != null) {
         // A blank detail counts as missing. For example, "Failed" with detail "x" gives
         // "Failed\nx", and with detail "  " gives just "Failed".
         if(StringUtils.isBlank(detail)) {
            suffix = null;
         }
      }

      if(suffix == null) {
         suffix = "";
      } else {
         suffix = "\n" + suffix;
      }

      builder.append(suffix);
      return builder.toString();
   }

   @Override
   public final String getMessage() {
      return this.message;
   }
}
