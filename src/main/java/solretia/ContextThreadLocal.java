/*
 * Gives each thread its own ArchiveWriter2, built on that thread's first get at the owner's depth
 * and added to the owner's openWriters.
 */
package solretia;

import java.io.IOException;

public class ContextThreadLocal extends ThreadLocal<ArchiveWriter2> {

	final ArchiveContext owner;
	
	ContextThreadLocal(final ArchiveContext owner) {
		this.owner = owner;
	}
	
	@Override
	protected ArchiveWriter2 initialValue() {
		try {
			final ArchiveWriter2 writer = this.owner.createWriter(this.owner.depth);
			this.owner.openWriters.add(writer);
			return writer;
		} catch (final IOException x) {
			// initialValue cannot throw a checked exception, so the IOException is wrapped.
			throw new RuntimeException(x);
		}
	}

}
