/*
 * Wraps one OpenGL buffer object that holds static float vertex data or short index data. The
 * factories compute the byte size, and the private constructors generate a name, bind it and
 * upload the data. Static fields remember the buffer last bound on each target, so begin can skip
 * redundant glBindBuffer calls. bindBuffer keeps that record in step, while dispose and unbind
 * reset a target to 0.
 */
package com.norrolio.render.gl;

import javax.microedition.khronos.opengles.GL11;

public class VBO
{
	/**
	 * One-slot array shared by all instances to pass buffer names into and out of glGenBuffers and
	 * glDeleteBuffers.
	 */
	private static int[] mScratch = new int[1];
	private int mBufferType;
	private int mBufferName;

	/**
	 * Last buffer bound through bindBuffer on each target, or null after unbinding. Binds made
	 * outside this class do not update these fields.
	 */
	private static VBO mLastArrayVBO = null;
	private static VBO mLastElementVBO = null;

	private int mVboOffset=0;

	private VBO(int bufferType, float[] fBuffer, int size)
	{
		AbstractGL gl = GLRender.getFactory().getGLGraphics().getGL();

		mBufferType = bufferType;
		gl.glGenBuffers(1, mScratch, 0);
		mBufferName = mScratch[0];

		// The buffer must be bound before glBufferData, because glBufferData uploads to whatever
		// buffer is bound on that target.
		bindBuffer(mBufferType, this);

		gl.glBufferData(mBufferType, size, fBuffer, GL11.GL_STATIC_DRAW);
		GLCheck.check("VBO.VBO()", "glBufferData", true);
	}

	private VBO(int bufferType, short[] sBuffer, int size)
	{
		AbstractGL gl = GLRender.getFactory().getGLGraphics().getGL();

		mBufferType = bufferType;
		gl.glGenBuffers(1, mScratch, 0);
		mBufferName = mScratch[0];

		bindBuffer(mBufferType, this);

		gl.glBufferData(mBufferType, size, sBuffer, GL11.GL_STATIC_DRAW);
		GLCheck.check("VBO.VBO()", "glBufferData", true);
	}

	public static VBO createArrayBuffer(float[] vertexBuffer)
	{
		 // Float.SIZE is in bits, so the byte count is length times 4; for example, 12 floats give
		 // 48 bytes.
		 int size = vertexBuffer.length * Float.SIZE / 8;
		 return new VBO(GL11.GL_ARRAY_BUFFER, vertexBuffer, size);
	}

	public static VBO createElementBuffer(short[] vertexBuffer)
	{
		 // Short.SIZE is 16 bits, so each index takes 2 bytes; for example, 6 indices give 12
		 // bytes.
		 int size = vertexBuffer.length * Short.SIZE / 8;
		 return new VBO(GL11.GL_ELEMENT_ARRAY_BUFFER, vertexBuffer, size);
	}

	public void begin()
	{
		// Binds only when the tracker for this buffer's target points elsewhere, so a second begin
		// on the same buffer makes no GL call.
		if((mBufferType == GL11.GL_ARRAY_BUFFER) && (mLastArrayVBO != this))
		{
			bindBuffer(mBufferType, this);
		}
		else if((mBufferType == GL11.GL_ELEMENT_ARRAY_BUFFER) && (mLastElementVBO != this))
		{
			bindBuffer(mBufferType, this);
		}
	}

	public void end() 
	{
	}

	public void dispose()
	{
		AbstractGL gl = GLRender.getFactory().getGLGraphics().getGL();

		// Binds 0 on this buffer's target before deleting. This also sets that target's tracker to
		// null, whichever buffer it held.
		bindBuffer(mBufferType, null);

		// A name of 0 marks a buffer that was already disposed, so a second dispose skips
		// glDeleteBuffers.
		if (mBufferName != 0)
		{
			mScratch[0] = mBufferName;
			gl.glDeleteBuffers(1, mScratch, 0);
			GLCheck.check("VBO.dispose()", "glDeleteBuffers", false);
		}

		mBufferName = 0;
	}

	private static void bindBuffer(int bufferType, VBO vbo)
	{
		AbstractGL gl = GLRender.getFactory().getGLGraphics().getGL();

		if (vbo != null)
		{
			gl.glBindBuffer(bufferType, vbo.mBufferName);
			GLCheck.check("VBO.bindBuffer(int,VBO)", "glBindBuffer", false);
		}
		else
		{
			gl.glBindBuffer(bufferType, 0);
			GLCheck.check("VBO.bindBuffer(int,VBO)", "glBindBuffer", false);
		}

		if (bufferType == GL11.GL_ARRAY_BUFFER) {
			mLastArrayVBO = vbo;
		} else if (bufferType == GL11.GL_ELEMENT_ARRAY_BUFFER) {
			mLastElementVBO = vbo;
		}
	}

	/**
	 * Binds 0 only on the targets whose tracker holds a buffer; afterwards both trackers are null.
	 */
	public static void unbind() {
		if (mLastArrayVBO != null) {
			VBO.bindBuffer(GL11.GL_ARRAY_BUFFER, null);
		}
		if (mLastElementVBO != null) {
			VBO.bindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, null);
		}
	}
}
