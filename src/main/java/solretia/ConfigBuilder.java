/*
 * Builds a ConfigMessage by wrapping one message instance that both reads and writes go through.
 * Every getter and has/is method forwards directly to the wrapped message. Every setter and
 * clearer first calls ensureMutable and only then writes, either through a static
 * ConfigMessage.access$NNNN helper or through a direct call on the message. Each mutator returns
 * this, so calls can be chained in any order.
 */
package solretia;

import com.google.protobuf.ByteString;

/**
 * Builder that reads through the wrapped message and makes it mutable before
 * every change.
 */
public final class ConfigBuilder
		extends AbstractBuilder<ConfigMessage, ConfigBuilder>
		implements ConfigMessageOrBuilder {
	/**
	 * Starts from ConfigMessage.DEFAULT_INSTANCE, so every getter returns that instance's values
	 * until a setter or clearer runs.
	 */
	ConfigBuilder() {
		super(ConfigMessage.DEFAULT_INSTANCE);
	}

	@Override
	public boolean hasConfig() {
		return message.hasConfig();
	}

	@Override
	public String getTag() {
		return message.getTag();
	}

	/**
	 * This String overload writes through access$4700, while setCount(int) writes through
	 * access$5000. Which one runs is chosen at compile time by the argument's static type.
	 */
	public final ConfigBuilder setCount(
			String value) {
		// Each mutator calls ensureMutable before its write, so the first change on a builder
		// always passes through it. Keep this call first in any new mutator.
		ensureMutable();
		ConfigMessage.access$4700(message, value);
		return this;
	}

	public final ConfigBuilder clearOptions() {
		ensureMutable();
		((ConfigMessage) message).clearOptions();
		return this;
	}

	@Override
	public final ByteString getOptions() {
		return message.getOptions();
	}

	public final ConfigBuilder setOptions(
			ByteString value) {
		ensureMutable();
		ConfigMessage.access$5800(message, value);
		return this;
	}

	@Override
	public final boolean hasOptions() {
		return message.hasOptions();
	}

	@Override
	public final String getLabel() {
		return message.getLabel();
	}

	@Override
	public final int getCount() {
		return message.getCount();
	}

	public final ConfigBuilder setCount(int value) {
		ensureMutable();
		ConfigMessage.access$5000(message, value);
		return this;
	}

	public final ConfigBuilder clearHandler() {
		ensureMutable();
		((ConfigMessage) message).clearHandler();
		return this;
	}

	@Override
	public final boolean hasNext() {
		return message.hasNext();
	}

	@Override
	public final NumberedEnum2 getHandler() {
		return message.getHandler();
	}

	public final ConfigBuilder setHandler(NumberedEnum2 value) {
		ensureMutable();
		ConfigMessage.access$4600(message, value);
		return this;
	}

	public final ConfigBuilder clearStatus() {
		ensureMutable();
		((ConfigMessage) message).clearStatus();
		return this;
	}

	@Override
	public final boolean hasHandler() {
		return message.hasHandler();
	}

	@Override
	public final ProtocolKind getStatus() {
		return message.getStatus();
	}

	public final ConfigBuilder setStatus(
			ProtocolKind value) {
		ensureMutable();
		ConfigMessage.access$4300(message, value);
		return this;
	}

	public final ConfigBuilder clearTitle() {
		ensureMutable();
		((ConfigMessage) message).clearTitle();
		return this;
	}

	@Override
	public final boolean isEnabled() {
		return message.isEnabled();
	}

	@Override
	public final String getPath() {
		return message.getPath();
	}

	@Override
	public final ByteString getContext() {
		return message.getContext();
	}

	public final ConfigBuilder setTitle(String value) {
		ensureMutable();
		ConfigMessage.access$6100(message, value);
		return this;
	}

	public final ConfigBuilder clearConfig() {
		ensureMutable();
		((ConfigMessage) message).clearConfig();
		return this;
	}

	/**
	 * Unlike most setters here, this one calls setContext on the cast message directly rather than
	 * using a static accessor.
	 */
	public final ConfigBuilder setContext(
			ByteString value) {
		ensureMutable();
		((ConfigMessage) message).setContext(value);
		return this;
	}

	@Override
	public final boolean isActive() {
		return message.isActive();
	}

	public final ConfigBuilder clearTag() {
		ensureMutable();
		((ConfigMessage) message).clearTag();
		return this;
	}

	@Override
	public final ByteString getParent() {
		return message.getParent();
	}

	public final ConfigBuilder setPath(String value) {
		ensureMutable();
		ConfigMessage.access$5300(message, value);
		return this;
	}

	public final ConfigBuilder clearParent() {
		ensureMutable();
		((ConfigMessage) message).clearParent();
		return this;
	}

	@Override
	public final boolean isLocked() {
		return message.isLocked();
	}

	public final ConfigBuilder setParent(
			ByteString value) {
		ensureMutable();
		ConfigMessage.access$6000(message, value);
		return this;
	}

	@Override
	public final boolean hasText() {
		return message.hasText();
	}

	@Override
	public final String getText() {
		return message.getText();
	}

	@Override
	public final ByteString getTextBytes() {
		return message.getTextBytes();
	}

	public final ConfigBuilder setText(String value) {
		ensureMutable();
		ConfigMessage.access$5900(message, value);
		return this;
	}

	/**
	 * The bytes form of the text field uses access$5500, a different accessor from setText's
	 * access$5900.
	 */
	public final ConfigBuilder setTextBytes(
			ByteString value) {
		ensureMutable();
		ConfigMessage.access$5500(message, value);
		return this;
	}

	@Override
	public final int getValue() {
		return message.getValue();
	}

	public final ConfigBuilder setValue(int value) {
		ensureMutable();
		ConfigMessage.access$4200(message, value);
		return this;
	}

	public final ConfigBuilder clearValue() {
		ensureMutable();
		((ConfigMessage) message).clearValue();
		return this;
	}

	@Override
	public final boolean isVisible() {
		return message.isVisible();
	}

	@Override
	public final String getTitle() {
		return message.getTitle();
	}

	@Override
	public final ByteString getSettings() {
		return message.getSettings();
	}

	public final ConfigBuilder setTag(String value) {
		ensureMutable();
		ConfigMessage.access$5600(message, value);
		return this;
	}

	public final ConfigBuilder clearDefaults() {
		ensureMutable();
		((ConfigMessage) message).clearDefaults();
		return this;
	}

	public final ConfigBuilder setSettings(
			ByteString value) {
		ensureMutable();
		ConfigMessage.access$4400(message, value);
		return this;
	}

	@Override
	public final boolean isSecure() {
		return message.isSecure();
	}

	@Override
	public final SubConfig getConfig() {
		return message.getConfig();
	}

	/**
	 * Stores the SubConfig through access$4500, the same accessor that setConfigFrom uses.
	 */
	public final ConfigBuilder setConfig(SubConfig value) {
		ensureMutable();
		ConfigMessage.access$4500(message, value);
		return this;
	}

	/**
	 * Calls build() on the given builder after ensureMutable and passes the resulting value to the
	 * same accessor as setConfig.
	 */
	public final ConfigBuilder setConfigFrom(RequestBuilder4 builderForValue) {
		ensureMutable();
		ConfigMessage.access$4500(message, builderForValue.build());
		return this;
	}

	/**
	 * Uses access$5200, not the access$4500 used by setConfig, even though it takes the same
	 * SubConfig type.
	 */
	public final ConfigBuilder setConfigCopy(
			SubConfig value) {
		ensureMutable();
		ConfigMessage.access$5200(message, value);
		return this;
	}

	public final ConfigBuilder clearCount() {
		ensureMutable();
		((ConfigMessage) message).clearCount();
		return this;
	}

	@Override
	public final boolean hasReadOnly() {
		return message.hasReadOnly();
	}

	@Override
	public final boolean isReadOnly() {
		return message.isReadOnly();
	}

	/**
	 * Writes a boolean through access$4800.
	 */
	public final ConfigBuilder setRequired(boolean value) {
		ensureMutable();
		ConfigMessage.access$4800(message, value);
		return this;
	}

	public final ConfigBuilder clearVersion() {
		ensureMutable();
		((ConfigMessage) message).clearVersion();
		return this;
	}

}
