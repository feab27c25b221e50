package com.ohaotian.base.cache;

/**
 * Stand-in for the outside cache library: what CacheService asks when a key is not cached yet.
 */
public interface CacheExecuterService<T> {

	/**
	 * Loads the value for the arguments that CacheService.getFinal was called with.
	 */
	T execute(Object... args);
}
