/*
 * Passes each attribute read, write and process call to every handler in a shared list, in list
 * order. It also keeps a selectable slot into a per-index count array and a one-way done flag.
 * Callers pick the slot with setIndex before calling incrementCount, because each count goes to
 * whichever index was set last.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Forwards attribute handling to a list of handlers and counts occurrences per index. */
public class CompositeListener implements AttributeHandler {

	final Chunk counters;
	/**
	 * Raw list: every element must be an AttributeHandler, or the loops below throw
	 * ClassCastException when they reach it.
	 */
	final List listeners;
	private int index;
	boolean done;

	public CompositeListener(Chunk counters, List listeners)
			throws IOException {
		this.counters = counters;
		this.listeners = listeners;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void incrementCount() {
		// The index starts at 0. An index outside the counts array throws
		// ArrayIndexOutOfBoundsException.
		counters.counts[index]++;
	}

	public boolean isDone() {
		return done;
	}

	public void markDone() {
		done = true;
	}

	@Override
	public void read(CustomAttribute2 counter, InputStream input) {
		for (Iterator i = listeners.iterator(); i.hasNext();) {
			AttributeHandler listener = (AttributeHandler) i.next();
			listener.read(counter, input);
		}
	}

	@Override
	public void write(OutputStream output) throws IOException, ConfigException {
		// If one handler throws, the loop stops, so the handlers after it never write.
		for (Iterator i = listeners.iterator(); i.hasNext();) {
			AttributeHandler listener = (AttributeHandler) i.next();
			listener.write(output);
		}
	}

	@Override
	public void process(IndexTable table, Map context) {
		for (Iterator i = listeners.iterator(); i.hasNext();) {
			AttributeHandler listener = (AttributeHandler) i.next();
			listener.process(table, context);
		}
	}

	public List getListeners() {
		return listeners;
	}

}
