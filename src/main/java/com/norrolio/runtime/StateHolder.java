package com.norrolio.runtime;

/**
 * This class holds the status of a sprite for z ordering
 *
 */
class StateHolder {

	public int State;
	public int LastState;
	
	public int LastOccuringTime;
	public int UpdateMark;
	
	/**
	 * Both time fields start at the lowest int, so any real value compares as later.
	 */
	public void resetToNew(){
		State		= 4;
		LastState	= 4;
		
		LastOccuringTime = Integer.MIN_VALUE;
		UpdateMark = Integer.MIN_VALUE;
	}
	
}
