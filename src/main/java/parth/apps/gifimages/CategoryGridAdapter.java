/*
 * Binds two parallel arrays, titles and drawable resource ids, to grid cells, inflating a cell
 * layout only when no recycled view is offered. The cell count comes from titles alone.
 */
package parth.apps.gifimages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * This class will generate views on grid view cells
 */

public class CategoryGridAdapter extends BaseAdapter {

  private Context         context;
  private final String[]  titles;
  private final int[]     images;

  public CategoryGridAdapter(Context context, String[] titles, int[] images) {
    this.context = context;
    this.images = images;
    this.titles = titles;
  }

  @Override
  public int getCount() {
    // images must be at least as long as titles, or getView throws for the extra positions.
    return titles.length;
  }

  @Override
  public Object getItem(int position) {
    // Items carry no object and every id is 0, so callers work from the position instead.
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled cell is reused as is, so text and image are set again below for every position.
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.grid_category, parent, false);
    }

    TextView textView = (TextView) convertView.findViewById(R.id.grid_text);
    textView.setText(titles[position]);

    ImageView imageView = (ImageView) convertView.findViewById(R.id.grid_image);
    imageView.setImageResource(images[position]);

    return convertView;
  }
}
