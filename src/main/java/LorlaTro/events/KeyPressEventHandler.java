package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;

public final class KeyPressEventHandler implements IUpdatable {

	public static KeyPressEventHandler Instance;
	
	private GameManager myManager;
	
	private BasicCanvas myCanvas;

	private int myCurrentKeyState;
	private int myLastKeyState;
	
	// Time based key state
	private int myTimeKeyMask;
	private long[] myTimeElapsed;
	
	private boolean myIsAlreadyPaused = false;
	private boolean myIsSupressed;
	private int myKeyStateBackup;
	
	// new keypress done during the last appearance of a text message
	private boolean myKeyPressedDuringTextMessage = false;

	private long myTotalTimeElapsed = 0;
	
	// Defines this as a (singleton) static object
	public KeyPressEventHandler(BasicCanvas canvas, GameManager manager) {
		myIsSupressed = true;
		myManager = manager;
		myCanvas = canvas;
		
		// One slot per bit of the 32-bit key state; -1 marks a key as not held, because 0 is a
		// valid start time.
		myTimeElapsed = new long[32];
		
		for (int i=0; i<32; ++i)
			myTimeElapsed[i] = -1;	// not 0!
		
		// The first constructed instance stays; a second construction throws, though its fields
		// are already set.
		if (Instance != null)
			throw new RuntimeException("Only one instance is allowed");
		Instance = this;			
	}
	
	public static KeyPressEventHandler getInstance() {
		return Instance;
	}
	
	@Override
	public void update(long timeElapsed) {
		myTotalTimeElapsed += timeElapsed;
		// The mask queued since the last frame takes effect at the start of this one, before any
		// key state is read.
		Defines.KeyMask = Defines.UpcomingKeyMask;
		
		// update keystate with the current key state on the canvas
		// (both last and current states)
		updateKeyState();
		
		// Keys masked out by the user never start a hold timer, so they never repeat.
		setTimeKeyMask(applyUserMask(myCurrentKeyState));
		
		// logic starts here 
				
		if (myCanvas.getBasicScreen() != null &&
			myCanvas.getBasicScreen().isSuppressKeys())
		{
			myIsSupressed = true;
			
			// Keys are backed up only on the first suppressed frame, so later suppressed frames
			// keep the state from before the pause.
			if (!myIsAlreadyPaused) {
				myIsAlreadyPaused = true;
				backupKeys();
			}
			
		} else {

			// if we are alreadypaused, revert it
			if (myIsAlreadyPaused) {
				myIsAlreadyPaused = false;
				// Restoring only the last state makes keys held across the pause count as already
				// held, not as new presses.
				revertKeys();					
			}
			
			if (!Defines.KeysEnabled)
				myIsSupressed = true;
			else
				myIsSupressed = false;
		}	
		
	}
	
	// removes the keys masked out by the user from the given state
	private static final int applyUserMask(int state) {
		return ~Defines.KeyMask & state;
	}
	
	private void updateKeyState() {
		myLastKeyState = myCurrentKeyState;
		myCurrentKeyState = myCanvas.getCustomKeyStates();
	}
	
	/**
	 * -1 sets every bit of the time mask.
	 */
	private void supressKeys() {
		myLastKeyState = myCurrentKeyState = 0;
		myTimeKeyMask = -1;
	}

	private void backupKeys() {
		// Example: current 0b0100 and last 0b0001 back up as 0b0101.
		myKeyStateBackup = myCurrentKeyState | myLastKeyState;
	}
	
	private void revertKeys() {
		myLastKeyState = myKeyStateBackup;
	}
	
	/**
	 * A key held 100 ms or more clears its bit and moves its start 100 ms ahead, so the bit is
	 * cleared about once per 100 ms of holding. Between those frames the bit stays set. Released
	 * keys reset to -1.
	 */
	private void setTimeKeyMask(int currentKeyState) {
		for (int i = 0; i < 32; ++i) {
			// Shifting first and testing the low bit also works for bit 31, where the shifted
			// value is negative; masking with 1 still yields 1 for a set bit.
			if (((currentKeyState >> i) & 1) == 1) {
				if (myTimeElapsed[i] != -1) {
					if (myTotalTimeElapsed - myTimeElapsed[i] >= 100) {
						myTimeKeyMask &= ~(1 << i);
						myTimeElapsed[i] += 100;
					} else {
						myTimeKeyMask |= (1 << i);
					}
				} else {
					myTimeElapsed[i] = myTotalTimeElapsed;
				}
			} else {
				myTimeElapsed[i] = -1;
			}
		}
	}
	
	public final void clearState() {
		BasicCanvas.Canvas.clearKeyPresses();
		supressKeys();
	}
}
