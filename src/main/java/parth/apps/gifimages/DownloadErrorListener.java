package parth.apps.gifimages;

class DownloadErrorListener implements com.a.a.x
{
    final DownloadClickListener owner;

    DownloadErrorListener(DownloadClickListener downloadClickListener)
    {
        owner = downloadClickListener;
    }

    @Override
    public void a(com.a.a.ad error) {
        // Errors are only logged; the user sees nothing and the local count is unchanged.
        com.a.a.ae.b(SingleViewActivity.TAG, "Error: " + error.getMessage());
    }
}
