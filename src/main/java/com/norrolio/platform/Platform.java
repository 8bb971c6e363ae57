/*
 * Holds one process-wide PlatformFactory and returns it as PlatformServices.
 */
package com.norrolio.platform;

/**
 * Access to platform-specific methods.
 */
public class Platform {

	private static final PlatformFactory factory = new PlatformFactory();

	public static final PlatformServices getFactory() {
		return factory;
	}
}
