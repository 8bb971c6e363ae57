/*
 * Base for updatable effects that hold an active flag, which the constructor sets and subclasses
 * change through setActive.
 */
package LorlaTro.tools.modifier;

import LorlaTro.tools.IUpdatable;

public abstract class AbstractModifier implements IUpdatable {
	// Attributes
	private boolean myIsActive;
	private boolean myIsFrozen;
	
	// Constructors
	public AbstractModifier(boolean initialState) {
		myIsActive = initialState;
		myIsFrozen = false;
	}
	
	// Public properties
	public boolean isActive() {
		return myIsActive;
	}
	
	// Protected methods
	protected void setActive(boolean isActive) {
		myIsActive = isActive;
	}
}
