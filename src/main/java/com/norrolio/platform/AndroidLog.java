/*
 * Android log subclass that, once at class load, records how deep its own stack-walking helper
 * sits in the current thread's stack trace.
 */
package com.norrolio.platform;

public class AndroidLog extends PlatformLog {

	private static final int sImplementationStackFrames = countImplementationGarbageStackFrames();
	
	/**
	 * Returns the array index of this method's own frame, which is the count of frames listed
	 * before it; returns 0 if no frame has this name.
	 */
	private static int countImplementationGarbageStackFrames() {
        StackTraceElement[] traces = Thread.currentThread().getStackTrace();
        for(int i = 0; i < traces.length; i++) {
        	if ("countImplementationGarbageStackFrames".equals(traces[i].getMethodName())) {
        		return i;
        	}
        }
        return 0;
	}
	
}
