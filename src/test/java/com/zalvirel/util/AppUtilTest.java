/*
 * Checks that convertObjectToJson writes a Message's fields straight at the top level, with no
 * enclosing root object named after the class.
 */
package com.zalvirel.util;

import static org.junit.Assert.*;

import com.zalvirel.model.Message;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class AppUtilTest {

	@Test
	public void convertObjectToJsonHasNoRootWrapper() throws Exception {
		Map<String, Object> aps = new HashMap<String, Object>();
		aps.put("alert", "Hi");
		Message msg = new Message();
		msg.setAps(aps);
		assertEquals("{\"aps\":{\"alert\":\"Hi\"}}", AppUtil.convertObjectToJson(msg));
	}
}
