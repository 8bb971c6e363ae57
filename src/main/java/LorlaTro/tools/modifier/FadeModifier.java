/*
 * Interpolates four colour channels linearly from a source to a target over a duration once
 * activated. Each update advances the elapsed time and recomputes the current channels. The
 * modifier deactivates itself when it reaches the target.
 */
package LorlaTro.tools.modifier;

public class FadeModifier extends AbstractModifier {
	// Attributes
	private int mySourceAlpha;
	private int mySourceRed;
	private int mySourceGreen;
	private int mySourceBlue;
	
	private int myTargetAlpha;
	private int myTargetRed;
	private int myTargetGreen;
	private int myTargetBlue;
	
	private long myFadeDuration;
	private long myTimeElapsed;
	
	private int myCurrentAlpha;
	private int myCurrentRed;
	private int myCurrentGreen;
	private int myCurrentBlue;
	
	// Constructor
	public FadeModifier() {
		super(false);
	}
	
	// Public properties
	public void activate(int sourceAlpha, int sourceRed, int sourceGreen, int sourceBlue,
			             int targetAlpha, int targetRed, int targetGreen, int targetBlue,
			             long fadeDuration) {
		mySourceAlpha = sourceAlpha;
		mySourceRed = sourceRed;
		mySourceGreen = sourceGreen;
		mySourceBlue = sourceBlue;
		
		myTargetAlpha = targetAlpha;
		myTargetRed = targetRed;
		myTargetGreen = targetGreen;
		myTargetBlue = targetBlue;
		
		myFadeDuration = fadeDuration;
		myTimeElapsed = 0;
		
		// The current channels keep their previous values until the first update.
		setActive(true);
	}
	
	public void deactivate() {
		setActive(false);
	}
	
	public int getCurrentAlpha() {
		return myCurrentAlpha;
	}
	
	public int getCurrentRed() {
		return myCurrentRed;
	}
	
	public int getCurrentGreen() {
		return myCurrentGreen;
	}
	
	public int getCurrentBlue() {
		return myCurrentBlue;
	}
	
	// Public methods
	@Override
	public void update(long deltaDuration) {
		if (isActive()) {
			// Each time unit counts as 2880, so fadeDuration must be given in the same scale; e.g.
			// a duration of 2,880,000 and a delta of 500 bring elapsed to 1,440,000, halfway.
			myTimeElapsed += 2880L * deltaDuration;

			// A zero or negative duration jumps straight to the target on the first update.
			if (myTimeElapsed >= myFadeDuration) {
				myCurrentAlpha = myTargetAlpha;
				myCurrentRed   = myTargetRed;
				myCurrentGreen = myTargetGreen;
				myCurrentBlue  = myTargetBlue;
				
				setActive(false);
			} else {
				// Long arithmetic truncates toward zero; at halfway, alpha going from 0 to 255
				// gives 255*1440000/2880000 = 127.
				myCurrentAlpha = (int)(mySourceAlpha + (myTargetAlpha - mySourceAlpha) * myTimeElapsed / myFadeDuration);	
				myCurrentRed   = (int)(mySourceRed + (myTargetRed - mySourceRed) * myTimeElapsed / myFadeDuration);
				myCurrentGreen = (int)(mySourceGreen + (myTargetGreen - mySourceGreen) * myTimeElapsed / myFadeDuration);
				myCurrentBlue  = (int)(mySourceBlue + (myTargetBlue - mySourceBlue) * myTimeElapsed / myFadeDuration);
			}
		}
	}
}
