// Stand-in for the UVC library's EGL surface interface: i() = swap, isValid(), n() = makeCurrent, release().
package com.serenegiant.opengl;

public interface c_2 {
    void i();
    boolean isValid();
    void n();
    void release();
}
