/*
 * Stand-in for the outside security SDK's configuration, which cannot be had here: it holds the gateway and
 * the extra values that the SDK is set up with.
 */
package com.alipay.alipaysecuritysdk.common.config;

import java.util.Map;

public class Configuration {

	public String gateway;

	public Map<String, String> extras;

	public static Configuration createConfiguration(String gateway, int env, Map<String, String> extras, boolean debug, String type) {
		Configuration configuration = new Configuration();
		configuration.gateway = gateway;
		configuration.extras = extras;
		return configuration;
	}
}
