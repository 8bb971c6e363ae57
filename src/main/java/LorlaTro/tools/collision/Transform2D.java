/*
 * Fixed-point 2D affine transforms stored as a 2x3 int matrix in which DefaultScale stands for
 * 1.0. The static factories fill and return one shared instance, and prepend multiplies through
 * one shared buffer. A factory result must therefore be consumed before the next factory call, and
 * all instances on all threads share that state.
 */
package LorlaTro.tools.collision;

import LorlaTro.tools.SuperMath;

public class Transform2D {
	// Constants
	public static final int DefaultScale = 2880;
	
	private static final Transform2D sTempTrans = new Transform2D();
	
	private static final int[] sTempBuffer = new int[6];

	// Attributes
	private int[] matrix;
	
	// Static methods
	public final static Transform2D translation(int x, int y) {
		sTempTrans.reset();
		
		sTempTrans.matrix[2] = x;
		sTempTrans.matrix[5] = y;
		
		return sTempTrans;
	}
	
	public final static Transform2D rotation(int angle) {
		sTempTrans.reset();
		
		// The cast applies to the sine result before scaling; e.g. a value of 1000 gives
		// 1000*2880/1000 = 2880.
		final int s = (int) SuperMath.sinTimesThousand(angle) * DefaultScale / 1000;
		final int c = (int) SuperMath.cosTimesThousand(angle) * DefaultScale / 1000;
		
		sTempTrans.matrix[0] = c;
		sTempTrans.matrix[1] = -s;
		sTempTrans.matrix[3] = s;
		sTempTrans.matrix[4] = c;
		
		return sTempTrans;
	}
	
	public final static Transform2D scaling(int x, int y) {
		sTempTrans.reset();
		
		sTempTrans.matrix[0] = x;
		sTempTrans.matrix[4] = y;
		
		return sTempTrans;
	}

	// Constructors
	public Transform2D() {
		matrix = new int[] { DefaultScale, 0, 0,
				             0, DefaultScale, 0 };
	}
	
	// Public methods
	public void transform(Point vertex) {
		final int x = vertex.dot(matrix[0], matrix[1]) + matrix[2];
		final int y = vertex.dot(matrix[3], matrix[4]) + matrix[5];
		
		vertex.X = x;
		vertex.Y = y;
	}
	
	public void transform(Point[] vertices) {
		for (int index = 0; index < vertices.length; ++index) {
			transform(vertices[index]);
		}
	}
	
	public void prepend(Transform2D other) {
		final int[] m = matrix;
		final int[] m2 = other.matrix;
		
		// Computes this matrix times other, so other acts on points first. The long casts keep
		// each product from overflowing int before division by DefaultScale.
		sTempBuffer[0] = (int)((long)m2[0] * m[0] / DefaultScale + (long)m2[3] * m[1] / DefaultScale);
		sTempBuffer[1] = (int)((long)m2[1] * m[0] / DefaultScale + (long)m2[4] * m[1] / DefaultScale);
		sTempBuffer[2] = (int)((long)m2[2] * m[0] / DefaultScale + (long)m2[5] * m[1] / DefaultScale + m[2]);

		sTempBuffer[3] = (int)((long)m2[0] * m[3] / DefaultScale + (long)m2[3] * m[4] / DefaultScale);
		sTempBuffer[4] = (int)((long)m2[1] * m[3] / DefaultScale + (long)m2[4] * m[4] / DefaultScale);
		sTempBuffer[5] = (int)((long)m2[2] * m[3] / DefaultScale + (long)m2[5] * m[4] / DefaultScale + m[5]);
		
		// The result is copied back only after all six entries are computed, since each one reads
		// the old matrix.
		System.arraycopy(sTempBuffer, 0, m, 0, 6);
	}
	
	public void reset() {
		matrix[0] = DefaultScale;
		matrix[1] = 0;
		matrix[2] = 0;

		matrix[3] = 0;
		matrix[4] = DefaultScale;
		matrix[5] = 0;
	}
}
