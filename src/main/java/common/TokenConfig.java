/*
 * Holds one mutable static key string, shared across the process and null until it is assigned.
 */
package common;

public class TokenConfig {

	public static String key;
}
