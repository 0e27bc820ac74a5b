package parth.apps.gifimages;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * This class will handle sliding of pager and display of GIF Images
 *
 */
class ImagePagerAdapter extends PagerAdapter {

  private Context               context;
  int                           pageCount;
  String                        currentUrl;

  LayoutInflater                inflater;
  int                           screenWidth;
  final SingleViewActivity      activity;

  /**
   * The page count is copied from activity.itemCount once, here, so getCount() does not see later
   * changes to that count.
   */
  public ImagePagerAdapter(SingleViewActivity activity, Context context) {
    this.activity = activity;
    pageCount = activity.itemCount;
    this.context = context;
    inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    DisplayMetrics metrics = new DisplayMetrics();
    WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    wm.getDefaultDisplay().getMetrics(metrics);
    // Width of the default display, in pixels, taken when the adapter is created.
    screenWidth = metrics.widthPixels;
  }

  /**
   * This method will display Image on View Pager
   */

  @Override
  public Object instantiateItem(ViewGroup container, int position) {

    // Inflate a layout pager_item.xml
    View itemView = inflater.inflate(R.layout.pager_item, container, false);
     // Get image url from productList by putting current position
    currentUrl = activity.items.get(position).getName();

    // currentUrl holds the URL of the most recently instantiated page, which is not necessarily
    // the one on screen.
    ImageView set_image = (ImageView) itemView.findViewById(R.id.imageView);
    // Display image in ImageView using Glide
    Glide.with(context).load(currentUrl).placeholder(R.drawable.sloading)
    .error(R.drawable.loading).override(300, 300).fitCenter().into(set_image);

    TextView txtdwcount = (TextView) itemView.findViewById(R.id.txtdwcount);
    // The count comes from the same products entry as the URL, so position must be a valid index
    // into activity.items.
    txtdwcount.setText(activity.items.get(position).getDownloadCount() + " Downloads");

    // The inflated view is added here and also returned as the page key, which isViewFromObject
    // depends on.
    container.addView(itemView);
    return itemView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The cast assumes every page object is a LinearLayout, the root of pager_item.
    container.removeView((LinearLayout) object);
  }

  @Override
  public boolean isViewFromObject(View v, Object o) {
    // Each page is keyed by its own view, so an identity check is enough.
    return v == o;
  }

  @Override
  public int getCount() {

    return pageCount;
  }

}
