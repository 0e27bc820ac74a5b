package parth.apps.gifimages;

import android.view.View;
import android.widget.TextView;

class CategoryListErrorListener implements com.a.a.x{
	final TextView messageView;
	final ListActivity activity;
	
	CategoryListErrorListener(ListActivity activity, TextView messageView){
		this.activity = activity;
		this.messageView = messageView;
	}

	@Override
	public void a(com.a.a.ad error) {
		com.a.a.ae.b(ListActivity.TAG, "Error: " + error.getMessage());
		// Only hides the message; the grid keeps whatever adapter it had, if any.
		messageView.setVisibility(View.GONE);
	}
}
