/*
 * Mutable holder pairing a BufferedWriter with a name, a label and two independent flags, active
 * and enabled; it only stores these values and never opens, writes to or closes the writer.
 */
package solretia;

import java.io.BufferedWriter;

public class WriterHolder {
	private boolean enabled;
	private String name;
	private String label;
	private boolean active;
	private BufferedWriter writer;
	/**
	 * Only enabled gets a value here, true; name, label and writer stay null and active stays
	 * false.
	 */
	public WriterHolder() {
		this.enabled=true;
	}
	public WriterHolder(String name,String label,boolean active,boolean enabled,BufferedWriter writer) {
		this.name=name;
		this.label=label;
		this.active=active;
		this.enabled=enabled;
		this.writer=writer;
	}
	public void setWriter(BufferedWriter writer) {
		this.writer = writer;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	public boolean isActive() {
		return active;
	}
	public BufferedWriter getWriter() {
		return writer;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public String getName() {
		return name;
	}
	public boolean isEnabled() {
		return enabled;
	}
	public String getLabel()
	{
		return label;
	}
}
