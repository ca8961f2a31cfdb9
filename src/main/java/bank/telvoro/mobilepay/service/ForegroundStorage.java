/*
 * Holds arbitrary values in an in-memory map that lasts until the next lifecycle stop. The
 * constructor registers the instance with PresenceTracker as a listener, and stop empties the map,
 * so anything put before a stop is gone after it. start and release only log.
 */
package bank.telvoro.mobilepay.service;

import bank.telvoro.mobilepay.service.sl.IService;

import solretia.Lifecycle;
import solretia.Logger8;
import solretia.ServiceLocator;
import solretia.StringTable;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple key-value storage whose cached values are cleared on stop
 */
public class ForegroundStorage implements IService, Lifecycle {
	private Map<String, Object> values;

	public ForegroundStorage() {
		values = new HashMap<>();
		ServiceLocator.get(PresenceTracker.class).addListener(this);
	}

	public <T> void put(String key, T value) {
		values.put(key, value);
	}

	/**
	 * The cast is unchecked, so a wrong T only fails as a ClassCastException where the caller uses
	 * the result. A missing key gives null.
	 */
	public <T> T get(final String key) {
		Object object = values.get(key);
		return object == null ? null : (T) object;
	}

	@Override
	public void start() {
		Logger8.debug(StringTable.get(2016));
	}

	@Override
	public void stop() {
		Logger8.debug(StringTable.get(2014));
		values.clear();
	}

	@Override
	public void release() {
		Logger8.debug(StringTable.get(2015));
	}
}
