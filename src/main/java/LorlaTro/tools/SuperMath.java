package LorlaTro.tools;

public final class SuperMath {
	
	private final static short[] sinTable = Variables.__arraydataShort[340];
	
	private final static int[] arctanTable = Variables.__arraydataInt[26];
	private final static int[] arcsinTable = Variables.__arraydataInt[27];
	
	public static int moduluAngle(int angle) {
		// Wraps into 0 to 1036799; Java's % keeps the sign, so negatives are shifted up by one
		// full turn.
		int i = angle % 1036800;
		return (i < 0) ? i + 1036800 : i;
	}
	
	public final static long abs(long i) {
		return i < 0 ? -i : i;
	}
	
	public final static int abs(int i) {
		return i < 0 ? -i : i;
	}
	
	/** Returns the square root of the given signed number. */
	public final static long lsqrt(long n) {
		if (n < 0) {
			throw new RuntimeException("cannot lsqrt " + n);
		}
		
		long g1 = 1;
		long g2 = lsqrtNext(g1, n);
		while (abs(g2 - g1) > 1) {
			g1 = g2;
			g2 = lsqrtNext(g1, n);
		}
		
		// can dither as close as 1
		while (g2 * g2 > n)
			g2--;
		
		return g2;
	}
	
	private final static long lsqrtNext(long g, long n) {
		return (n / g + g) >> 1;
	}
	
	public static long lsqr(long x) {
		return x * x;
	}

	public final static long precisedPower(long a, long b) {
		// Fixed point with 2880 as one. b of 0 returns 2880. A negative b inverts by dividing 2880
		// squared (8294400).
		long x = (b == 0) ? 2880L : a;
		
		for (int i = 0; i < abs(b) - 1; i++)
			x = Defines.unPreciseLong(x * a);
		
		if (b <= 0)
			x = 8294400L / x;
		
		return x;
	}

	/**
	 * Compute a sine function that extends onto all real numbers.
	 * 
	 * @param angle
	 * @return
	 */
	public final static long sinTimesThousand(long angle) {
		// Wrap the angle into a single full turn.
		
		angle = angle % 1036800L;
		if (angle < 0) {
			angle += 1036800L;
		}
		
		// Each table step spans 2880 units. 4000 gives base 1 and remainder 1120, so the weights
		// are 1760/2880 and 1120/2880.
		int angleBase = (int) (angle / 2880L);
		int angleRemainder = (int) (angle - angleBase * 2880);
		
		// Linearly interpolate between the two neighbouring table entries.
		return sinTable[angleBase] * (2880 - angleRemainder) / 2880 + 
			   sinTable[angleBase + 1] * angleRemainder / 2880;
	}
	
	/**
	 * Immediately returns cosX1000 values by using the sine function.
	 * 
	 * cos(x) = sin(90 degrees - x)
	 * 
	 * @param angle
	 * @return
	 */
	public final static long cosTimesThousand(long angle) {
		// 259200 is a quarter of the 1036800 full turn.
		return sinTimesThousand(259200L - angle);
	}
	
	/**
	 * Compute vector components in the X axis.
	 * 
	 * @param quantity
	 * @param angle
	 * @return
	 */
	public final static long getVectorX(long quantity, long angle) {
		long ret = cosTimesThousand(angle);
		ret *= quantity;
		ret /= 1000;
		return (int) ret;
	}
	
	/**
	 * Compute vector components in the Y axis.
	 * 
	 * @param quantity
	 * @param angle
	 * @return
	 */
	public final static long getVectorY(long quantity, long angle) {
		long ret = sinTimesThousand(angle);
		ret *= quantity;
		ret /= 1000;
		return (int) ret;
	}

	/**
	 * Returns the new x vector after a rotation.
	 */
	public final static long rotateAndGetX(long x, long y, long angle) {
		long res = cosTimesThousand(angle)*x - sinTimesThousand(angle)*y;		
		// Round up when the remainder of the division by thousand is at least 500.
		
		return res % 1000 >= 500 ? (int)((res / 1000) + 1) : (int)(res / 1000);
	}

	/**
	 * Returns the new y vector after a rotation.
	 */
	public final static long rotateAndGetY(long x, long y, long angle) {
		long res =  sinTimesThousand(angle)*x + cosTimesThousand(angle)*y;
				
		// Round up when the remainder of the division by thousand is at least 500.
		
		return res % 1000 >= 500 ? (int)((res / 1000) + 1) : (int)(res / 1000);
	}
	
	public final static long getArcsinTimesThousand(long x) {
		// The asin function is only defined between -1 and 1.
		// It is an odd function, so negative inputs are looked up
		// by their absolute value and negated.
		
		if (x > 2880L || x < -2880L) {
			throw new RuntimeException("asin(x) can only get x such as: -1 =< x =< 1");
		}
		
		boolean was_negative = (x < 0L);
		
		long abs_x = abs(x); // This is an odd function!
		// Scales 0 to 2880 onto the table's indices; abs_x of 2880 hits the last entry.
		int index = (int)((arcsinTable.length - 1) * abs_x / 2880L);
		
		int rad = arcsinTable[index];
		if (was_negative) rad = -rad;
		
		return rad;
	}
	
	public final static long getArccosTimesThousand(long x) {
		return 90000L - getArcsinTimesThousand(x);
	}
	
	public static long min(long x, long y) {
		return x < y ? x : y;
	}
	
	/**
	 * This function calculates how much distortion we have in a stretching canvas
	 * process. 
	 */
	public static int measureStretchDistortion(int resultWidth, int resultHeight, int oldWidth, int oldHeight) {
		// (Avoiding divide by zero).
		return (oldWidth == 0 || oldHeight == 0) ? Integer.MAX_VALUE :
			Math.max(
				abs(
					(resultWidth * 2880 / oldWidth) - 2880
				), 
				abs(
					(resultHeight * 2880 / oldHeight) - 2880 
				)
			);
	}

	public static final int FNV1a(int octet) {
		return FNV1a(0x811c9dc5, octet);
	}

	public static final int FNV1a(int hash, int octet) {
		// 32-bit FNV-1a over the four bytes of octet, lowest byte first.
		hash = hash ^ (octet & 0xFF); hash *= 0x01000193;
		hash = hash ^ ((octet >> 8) & 0xFF); hash *= 0x01000193;
		hash = hash ^ ((octet >> 16) & 0xFF); hash *= 0x01000193;
		hash = hash ^ ((octet >> 24) & 0xFF); hash *= 0x01000193;
		return hash;
	}
	
	public final static void lowpassFilter(int[] fromArr, int[] toArr, int alpha) {
		// Fixed-point blend with 2880 as one: alpha 0 keeps toArr, alpha 2880 copies fromArr. Only
		// toArr.length entries are read from fromArr.
		for (int i = 0; i < toArr.length; ++i)
			toArr[i] = ((2880 - alpha) * toArr[i] + fromArr[i] * alpha) / 2880;
	}
	
	/**
	 * Aligns up to a power of 2 given number.
	 * 
	 * @param num
	 * @return
	 */
	public static int alignUpPower2(int num) {
		// Inputs above 131072 throw. A num that is already a power of two is returned unchanged;
		// 100 becomes 128.
		if(num > (1 << 17))
			throw new RuntimeException("AlignUpToPower2() Number  " + num + " is too big");
		
	     --num;
	     num |= num >> 1;
	     num |= num >> 2;
	     num |= num >> 4;
	     num |= num >> 8;
	     num |= num >> 16;
	     return num+1;
	}

}
