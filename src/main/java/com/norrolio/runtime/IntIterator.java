/*
 * Iteration over primitive int values, with next returning int so no boxing is needed.
 */
package com.norrolio.runtime;

public interface IntIterator 
{
	boolean hasNext();
	int next();
}
