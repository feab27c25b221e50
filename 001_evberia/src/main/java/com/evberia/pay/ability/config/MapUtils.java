/*
 * Builds a new instance of the given class and fills its properties from the map with BeanUtils. A
 * null map yields null, not an empty bean.
 */
package com.evberia.pay.ability.config;

import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Map 与 Bean 的转换
 */
public class MapUtils {

	/**
	 * 新建 beanClass 的对象，按属性名取 map 中的值填入，文本值转换为属性的类型；map 中无对应属性的键忽略
	 */
	public static Object mapToObject(Map<String, Object> map, Class<?> beanClass) throws Exception {
		if (map == null) {
			return null;
		}
		Object obj = beanClass.newInstance();
		BeanUtils.populate(obj, map);
		return obj;
	}
}
