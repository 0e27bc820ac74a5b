// Stand-in for the HTTP request queue library (short name com.a.a.y): the success listener.
package com.a.a;

public interface y<T> {
    void a(T response);
}
