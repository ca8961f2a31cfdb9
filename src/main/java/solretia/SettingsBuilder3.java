/*
 * Builder for EntryRef messages with a label, an enabled flag and a visible flag. Getters read the
 * builder's current instance directly. Every setter and clearer calls copyOnWrite first and then
 * changes that instance through its clear methods or its static access methods.
 */
package solretia;

import com.google.protobuf.ByteString;

public final class SettingsBuilder3 extends AbstractBuilder<EntryRef, SettingsBuilder3> implements SettingsOrBuilder {
	SettingsBuilder3() {
		// Starts from EntryRef's default instance.
		super(EntryRef.DEFAULT_INSTANCE);
	}

	@Override
	public String getLabel() {
		return instance.getLabel();
	}

	@Override
	public ByteString getLabelBytes() {
		return instance.getLabelBytes();
	}

	public SettingsBuilder3 setLabel(String value) {
		// Every mutator calls copyOnWrite before touching instance; a new setter should keep that
		// order.
		copyOnWrite();
		EntryRef.access$4300(instance, value);
		return this;
	}

	public SettingsBuilder3 clearLabel() {
		copyOnWrite();
		instance.clearLabel();
		return this;
	}

	public SettingsBuilder3 setLabelBytes(ByteString value) {
		copyOnWrite();
		// The byte variant goes through a different access method from setLabel.
		EntryRef.access$4200(instance, value);
		return this;
	}

	@Override
	public boolean isEnabled() {
		return instance.isEnabled();
	}

	public SettingsBuilder3 setEnabled(boolean value) {
		copyOnWrite();
		EntryRef.access$4400(instance, value);
		return this;
	}

	public SettingsBuilder3 clearEnabled() {
		copyOnWrite();
		instance.clearEnabled();
		return this;
	}

	@Override
	public boolean isVisible() {
		return instance.isVisible();
	}

	public SettingsBuilder3 setVisible(boolean value) {
		copyOnWrite();
		EntryRef.access$4600(instance, value);
		return this;
	}

	public SettingsBuilder3 clearVisible() {
		copyOnWrite();
		instance.clearVisible();
		return this;
	}
}
