/*
 * Stores named byte-array properties as one private file per name through the Android Context, and
 * reads bundled data files through LorlaTro_2.openInputStream. PlatformFactory creates it and
 * passes the Context in through setContext, which must happen before any property method, since
 * each of those calls the Context directly.
 */
package com.norrolio.platform;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import platforms.Android.LorlaTro_2;

public class AndroidStorage implements PlatformStorage {
	
	private Context sContext = null;

public void setContext(Context context){
	sContext = context;
}

/**
 * MODE_PRIVATE replaces any existing file of the same name, so setting a property overwrites its
 * previous value.
 */
public void setProperty(String propertyName, byte[] data) throws IOException{
	FileOutputStream fos;
    fos = sContext.openFileOutput(propertyName, Context.MODE_PRIVATE);
    
    fos.write(data);
    fos.close();

}

public byte[] getProperty(String propertyName){
	byte[] bytes;
	try {
        FileInputStream fis = sContext.openFileInput(propertyName);

        // available() on a file stream gives the bytes left, here the whole file, and that sizes
        // the buffer for a single read.
        int size = fis.available();
        bytes = new byte[size];
        fis.read(bytes);
        fis.close();

      } catch (IOException e) {
        // A missing file raises FileNotFoundException, which is an IOException, so an absent
        // property comes back as null.
        bytes = null;
      }
      return bytes;
}

public void removeProperty(String propertyName){
    sContext.deleteFile(propertyName);
}

public boolean propertyExists(String propertyName) {
	FileInputStream fis;
	try {
		fis = sContext.openFileInput(propertyName);
	} catch (FileNotFoundException fe) {
	    return false;
	}
	// Existence is tested only by whether the file opens; a failed close is ignored and still
	// reports true.
	try {
		fis.close();
	} catch (IOException e) {
		// ignore
	}
	return true;
}

public byte[] readFileBytes(String dataFile) throws IOException {
	InputStream dataInputStream = LorlaTro_2.openInputStream(dataFile);

	// The buffer is sized from available(), and reads repeat because one read may return fewer
	// bytes than asked, stopping once the buffer is full or the stream ends.
	byte[] arrayData = new byte[dataInputStream.available()];
	
	int offset = 0;
	int bytes = 0;
	do {
		bytes = dataInputStream.read(arrayData, offset, arrayData.length - offset);
		offset += bytes;
	} while (bytes != -1 && offset < arrayData.length);
	dataInputStream.close();
	return arrayData;
}
}
