/*
 * Wraps one map that serializes as a top-level aps JSON object.
 */
package com.zalvirel.model;

import java.util.Map;

public class Message {

	private Map<String, Object> aps;

	public Map<String, Object> getAps() {
		return aps;
	}

	public void setAps(Map<String, Object> aps) {
		this.aps = aps;
	}
}
