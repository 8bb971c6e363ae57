/*
 * Abstract log base giving subclasses a trace tag passed through MemorySupport.markInConstPool.
 */
package com.norrolio.platform;

import com.norrolio.support.MemorySupport;

public abstract class PlatformLog {

	protected static final String TRACE_TAG = MemorySupport.markInConstPool("LorlaTroTrace");
	
}
