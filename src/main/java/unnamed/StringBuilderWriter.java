/*
 * A Writer that collects all text in an in-memory StringBuilder, which toString returns. close and
 * flush do nothing, so writing can go on after close.
 */
package unnamed;

import java.io.Serializable;
import java.io.Writer;

public final class StringBuilderWriter extends Writer implements Serializable {

	public final StringBuilder builder;

	public StringBuilderWriter() {
		builder = new StringBuilder();
	}
	public StringBuilderWriter(int capacity) {
		builder = new StringBuilder(4);
	}

	@Override
	public Writer append(char value) {
		builder.append(value);
		return this;
	}

	@Override
	public Writer append(CharSequence value) {
		builder.append(value);
		return this;
	}

	@Override
	public Writer append(CharSequence value, int start, int end) {
		builder.append(value, start, end);
		return this;
	}

	@Override
	public void close() {
	}

	@Override
	public void flush() {
	}

	@Override
	public void write(String value) {
		// A null string is skipped here, whereas append(CharSequence) passes null to
		// StringBuilder, which appends "null".
		if (value != null) {
			builder.append(value);
		}
	}

	@Override
	public void write(char[] value, int offset, int length) {
		if (value != null) {
			builder.append(value, offset, length);
		}
	}

	@Override
	public String toString() {
		return builder.toString();
	}

}
