package com.ohaotian.base.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the outside cache library: an in-memory cache. getFinal asks the executer on a
 * miss and keeps what it answers (a null answer is not kept, so it is asked again next time).
 */
public class CacheService {

	private final Map<String, Object> cache = new ConcurrentHashMap<String, Object>();

	public Object get(String key) {
		return cache.get(key);
	}

	@SuppressWarnings("unchecked")
	public <T> T getFinal(CacheExecuterService<T> executer, Object... args) {
		StringBuilder key = new StringBuilder();
		for (Object arg : args) {
			key.append(key.length() == 0 ? "" : "_").append(arg);
		}
		T value = (T) cache.get(key.toString());
		if (value == null) {
			value = executer.execute(args);
			if (value != null) {
				cache.put(key.toString(), value);
			}
		}
		return value;
	}
}
