/*
 * Carries one push request: target id, a device type code that picks the sender, the payload map,
 * and a production flag that the iOS send fills with a default when it is left null.
 */
package com.zalvirel.model;

import java.util.Map;

public class Notification {

	private String id;
	/**
	 * 100 selects the Android sender and 200 the iOS one; other codes get no sender.
	 */
	private Integer deviceTypeCode;
	private Map<String, Object> data;
	private Boolean isProduction;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getDeviceTypeCode() {
		return deviceTypeCode;
	}

	public void setDeviceTypeCode(Integer deviceTypeCode) {
		this.deviceTypeCode = deviceTypeCode;
	}

	public Map<String, Object> getData() {
		return data;
	}

	public void setData(Map<String, Object> data) {
		this.data = data;
	}

	public Boolean getIsProduction() {
		return isProduction;
	}

	public void setIsProduction(Boolean isProduction) {
		this.isProduction = isProduction;
	}
}
