// Stand-in for the support library's fragment manager (short name android.support.v4.app.ab),
// carried by the framework's own android.app.FragmentManager.
package android.support.v4.app;

public class ab {
    final android.app.FragmentManager manager;

    public ab(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
