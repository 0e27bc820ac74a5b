// Stand-in for the support library's page change listener (short name android.support.v4.view.cd).
package android.support.v4.view;

public interface cd {
    /** A page has been scrolled. */
    void a(int position, float positionOffset, int positionOffsetPixels);

    /** A new page is selected. */
    void a(int position);

    /** The scroll state changed. */
    void b(int state);
}
