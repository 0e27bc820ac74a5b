/*
 * Stores favourite products as one JSON array string in a private SharedPreferences file, using
 * Gson to write and read it. Each add or remove reads the whole list, changes it and writes it
 * back with commit.
 */
package parth.apps.gifimages;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavoriteStore {
    public FavoriteStore() {
    }

    /**
     * Returns null, not an empty list, when favourites have never been saved, so callers test for
     * null. Once a list has been saved, even an empty one, it reads back as an ArrayList.
     */
    public ArrayList<Product> getFavorites(Context context) {
        ArrayList<Product> savedFavorites = null;

        SharedPreferences pref = context.getSharedPreferences("DPandStatus_App", 0);
        String FAVORITES = "DPandStatus_Favorite";

        if (pref.contains(FAVORITES)) {
            String jsonFavorites = pref.getString(FAVORITES, null);
            Product[] favorites = new Gson().fromJson(jsonFavorites, Product[].class);
            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList that allows
            // add and remove.
            List<Product> favRecords = Arrays.asList(favorites);
            savedFavorites = new ArrayList<Product>(favRecords);
        }
        return savedFavorites;
    }

    public void saveFavorites(Context context, List<Product> favorites) {
        SharedPreferences pref = context.getSharedPreferences("DPandStatus_App", 0);
        SharedPreferences.Editor editor = pref.edit();
        String FAVORITES = "DPandStatus_Favorite";
        String jsonFavorites = new Gson().toJson(favorites);

        editor.putString(FAVORITES, jsonFavorites);

        // commit writes synchronously, so a getFavorites call right after it sees the change.
        editor.commit();
    }

    public void addFavorite(Context context, Product product) {
        List<Product> favorites = getFavorites(context);
        if (favorites == null)
            favorites = new ArrayList<>();
        // There is no duplicate check, so adding the same product twice stores it twice.
        favorites.add(product);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, Product product) {
        ArrayList<Product> favorites = getFavorites(context);
        if (favorites != null) {
            // Removal uses Product.equals, and List.remove(Object) drops only the first equal
            // entry.
            favorites.remove(product);
            saveFavorites(context, favorites);
        }
    }
}
