// Stand-in for the UVC library's EGL10 helper (EGLBase10): a = EGL10, b = display, c = config holder
// (c.a = the EGLConfig), d = GL version; static i/j = surface width/height, h(egl, w, h) = a pbuffer
// surface; o(surface) = makeCurrent, p() = makeDefault.
package com.serenegiant.opengl;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class f_2 {
    public static final class Config { public Object a; }

    public final EGL10 a;
    public final EGLDisplay b;
    public final Config c = new Config();
    public int d = 2;
    public EGLContext context = EGL10.EGL_NO_CONTEXT;

    public f_2() {
        this.a = (EGL10) EGLContext.getEGL();
        this.b = a.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
    }

    static int query(f_2 egl, EGLSurface surface, int what) {
        int[] v = new int[1];
        if (!egl.a.eglQuerySurface(egl.b, surface, what, v)) v[0] = 0;
        return v[0];
    }
    public static int i(f_2 egl, EGLSurface surface) { return query(egl, surface, EGL10.EGL_WIDTH); }
    public static int j(f_2 egl, EGLSurface surface) { return query(egl, surface, EGL10.EGL_HEIGHT); }

    public static EGLSurface h(f_2 egl, int width, int height) {
        int[] attribs = {EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE};
        return egl.a.eglCreatePbufferSurface(egl.b, (javax.microedition.khronos.egl.EGLConfig) egl.c.a, attribs);
    }

    public boolean o(EGLSurface surface) {
        if (surface == null || surface == EGL10.EGL_NO_SURFACE) return false;
        return a.eglMakeCurrent(b, surface, surface, context);
    }

    public void p() { a.eglMakeCurrent(b, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT); }
}
