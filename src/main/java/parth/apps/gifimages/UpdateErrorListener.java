package parth.apps.gifimages;

class UpdateErrorListener implements com.a.a.x {
	final MainActivity activity;

	UpdateErrorListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.ad arg0) {
		// Failures are only logged, so the user sees nothing.
		com.a.a.ae.b(MainActivity.logTag, "Error: "
				+ arg0.getMessage());
	}
}
