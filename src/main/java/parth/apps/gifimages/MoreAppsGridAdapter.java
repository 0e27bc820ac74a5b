/*
 * Binds three parallel arrays, titles, image URLs and app ids, to grid cells. Each cell shows a
 * title and an image that Picasso fetches, tagged with its app id. The count comes from titles, so
 * the other arrays must be at least as long.
 */
package parth.apps.gifimages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * This class will generate views of other apps in grid view cells
 */

public class MoreAppsGridAdapter extends BaseAdapter {

  private Context         context;
  private final String[]  titles;
  private final String[]  imageUrls;
  private final String []	appIds;

  public MoreAppsGridAdapter(Context context, String[] titles, String[] imageUrls,String [] appIds) {
    this.context = context;
    this.imageUrls = imageUrls;
    this.titles = titles;
    this.appIds = appIds;
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.grid_moreapps, parent, false);
    }

    TextView textView = (TextView) convertView.findViewById(R.id.grid_text);
    textView.setText(titles[position]);

    ImageView imageView = (ImageView) convertView.findViewById(R.id.grid_image);
    // The app id rides on the image view's tag, so code holding the view can read which app the
    // cell stands for.
    imageView.setTag(appIds[position]);
    Picasso
        .with(context)
        .load(imageUrls[position])
        .placeholder(R.drawable.sloading).fit().into(imageView);

    return convertView;
  }
}
