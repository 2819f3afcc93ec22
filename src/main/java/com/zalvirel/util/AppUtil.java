/*
 * Serializes any object to a JSON string with Jackson, using a fresh mapper on each call and no
 * root-name wrapper.
 */
package com.zalvirel.util;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

public class AppUtil {

	public static String convertObjectToJson(Object obj) throws Exception{
		ObjectMapper objectMapper = new ObjectMapper();
			objectMapper.configure(SerializationConfig.Feature.WRAP_ROOT_VALUE, false);
		return objectMapper.writeValueAsString(obj);
	}
}
