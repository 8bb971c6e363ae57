// Stand-in for the host's EGL context (test classpath only): the platform class builds a native
// GL, which Robolectric lacks. Its GL is a GL11 that answers every call plainly, hands out fresh
// names from glGen*, and counts the calls by method name so that a test can see what was drawn.
package com.google.android.gles_jni;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class EGLContextImpl extends EGLContext {
    /** GL calls made so far, by method name. */
    public static final Map<String, AtomicInteger> sCalls = new ConcurrentHashMap<String, AtomicInteger>();
    private static final AtomicInteger sNextName = new AtomicInteger(1);
    private static final GL GL_INSTANCE = (GL) Proxy.newProxyInstance(EGLContextImpl.class.getClassLoader(),
            new Class<?>[] { GL10.class, GL11.class }, (proxy, method, args) -> {
                sCalls.computeIfAbsent(method.getName(), k -> new AtomicInteger()).incrementAndGet();
                // glGen calls taking an IntBuffer get no names here, unlike real GL, which fills
                // them.
                if (method.getName().startsWith("glGen") && args != null && args[1] instanceof int[]) {
                    int[] names = (int[]) args[1];
                    for (int i = 0; i < (Integer) args[0]; i++) names[(Integer) args[2] + i] = sNextName.getAndIncrement();
                }
                if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                if (method.getName().equals("equals")) return proxy == args[0];
                Class<?> type = method.getReturnType();
                if (type == boolean.class) return false;
                if (type == int.class) return 0;
                if (type == String.class) return "";
                return null;
            });

    long mEGLContext;

    public EGLContextImpl(long ctx) { mEGLContext = ctx; }

    @Override
    public GL getGL() { return GL_INSTANCE; }

    @Override
    public boolean equals(Object o) { return o instanceof EGLContextImpl && ((EGLContextImpl) o).mEGLContext == mEGLContext; }

    @Override
    public int hashCode() { return (int) mEGLContext; }
}
