// Stand-in for the support library's fragment manager, carried by the framework's own
// android.app.FragmentManager.
package android.support.v4.app;

public class FragmentManager {
    final android.app.FragmentManager manager;

    /**
     * Unlike the library's abstract FragmentManager, this one is built from a framework manager
     * and has no calls of its own.
     */
    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
