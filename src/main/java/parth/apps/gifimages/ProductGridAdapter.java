/*
 * Binds a list of Products to grid cells, loading each product's name as an image address with
 * Picasso. The list is held by reference, so changes to it show up in getCount and getView.
 */
package parth.apps.gifimages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductGridAdapter extends BaseAdapter {
	// context refers to context of Activity using this adapter
	private Context context;
	List<Product> products;

	public ProductGridAdapter(Context context, List<Product> products) {
		this.context = context;
		this.products = products;
	}

	public Product getProduct(int position) {
		return products.get(position);
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int arg0) {
		return getProduct(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Every item reports id 0, so callers must rely on position.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View gridViewChild = convertView;
		// A recycled cell is reused, and the image is loaded again for every position so the cell
		// does not keep the picture from its last position.
		if (gridViewChild == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// inflate custom layout called "grid_item" xml layout file
			gridViewChild = inflater.inflate(R.layout.grid_item, parent, false);
		}
		Product p = getProduct(position);
		ImageView imageView = (ImageView) gridViewChild
				.findViewById(R.id.grid_image);

		Picasso
				.with(context)
				.load(p.getName())
				.placeholder(R.drawable.loading).fit().into(imageView);

		return gridViewChild;

	}

}
