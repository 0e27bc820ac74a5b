// Stand-in for the HTTP request queue library (short name com.a.a.x): the error listener.
package com.a.a;

public interface x {
    void a(ad error);
}
