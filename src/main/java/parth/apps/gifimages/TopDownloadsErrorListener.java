package parth.apps.gifimages;

import android.view.View;

class TopDownloadsErrorListener implements com.a.a.x {
	final TopDownloadsFragment fragment;

	TopDownloadsErrorListener(TopDownloadsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(com.a.a.ad error) {
		com.a.a.ae.b(TopDownloadsFragment.logTag,
				"Error: " + error.getMessage());
		// On error only the loading message is hidden; no error text is shown.
		fragment.loadingMessageView.setVisibility(View.GONE);
	}
}
