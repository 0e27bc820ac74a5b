/*
 * Fragment that inflates the category screen, finds its banner AdView and fills a grid with twelve
 * category names and icons through CategoryGridAdapter. Taps on the grid go to a
 * CategoryClickListener built with this fragment.
 */
package parth.apps.gifimages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CategoryFragment extends Fragment {
    CategoryGridAdapter categoryAdapter;
    GridView gridView;
    InterstitialAd interstitialAd;
    /**
     * numberLabels, categoryNames and categoryIcons each hold twelve entries in the same order, so
     * entry i in one belongs with entry i in the others. Only names and icons reach the adapter,
     * and those two must keep the same length and order.
     */
    String[] numberLabels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    String[] categoryNames = {"Love", "Cry", "Good Morning", "Good Night", "Happy Diwali", "Happy New Year", "Hi Hello",
            "I Am Sorry", "Good Luck", "Congratulations", "Thank You", "Miss You"};
    int[] categoryIcons = {R.drawable.love, R.drawable.cry, R.drawable.gm, R.drawable.gn, R.drawable.mdiwali,
            R.drawable.newyear, R.drawable.hello, R.drawable.sorry, R.drawable.luck, R.drawable.congo,
            R.drawable.thankyou, R.drawable.miss};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_category, container, false);

        AdView mAdView = (AdView) v.findViewById(R.id.adBanner);
        com.google.android.gms.ads.d_2 adRequest = new com.google.android.gms.ads.f().a();
        mAdView.a(adRequest);

        gridView = (GridView) v.findViewById(R.id.gridView);
        // getContext() is called while the view is being created, when the fragment is attached to
        // its host.
        categoryAdapter = new CategoryGridAdapter(getContext(), categoryNames, categoryIcons);
        gridView.setAdapter(categoryAdapter);

        gridView.setOnItemClickListener(new CategoryClickListener(this));

        return v;
    }
}
