package parth.apps.gifimages;

import android.view.View;

class LatestErrorListener implements com.a.a.x{
	final LatestFragment fragment;
	
	LatestErrorListener(LatestFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void a(com.a.a.ad error) {
		com.a.a.ae.b(LatestFragment.logTag,
				"Error: " + error.getMessage());
		// The server error text replaces the loading text and stays visible, while the network
		// message is hidden.
		fragment.loadingMessageView.setText(fragment.b().getResources()
				.getString(R.string.ServerErrormsg));
		fragment.loadingMessageView.setVisibility(View.VISIBLE);
		fragment.networkMessageView.setVisibility(View.GONE);
	}
}
