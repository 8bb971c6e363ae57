/*
 * Declares byte-array property storage keyed by name, plus reads of data files; AndroidStorage
 * implements it.
 */
package com.norrolio.platform;

import java.io.IOException;

public interface PlatformStorage {

	void setProperty(String propertyName, byte[] data) throws IOException;

	/**
	 * The Android implementation returns null when the property cannot be read.
	 */
	byte[] getProperty(String propertyName);

	void removeProperty(String propertyName);

	boolean propertyExists(String propertyName);

	byte[] readFileBytes(String fileName) throws IOException;

}
