/*
 * Lists the countries of the language's table, sorted by name, with decoded capitals and flags,
 * and opens a Wikipedia page in a dialog when a row is tapped. onCreate joins each country row to
 * its Flags row, builds CountryItem objects and hands them to CountryAdapter. The click handler
 * reruns the same sorted query so the tapped position matches a cursor row, then decodes that
 * row's link with appId. The cursors and the database stay open until onDestroy closes them.
 */
package com.pelreza.geoquiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import ads.AdInitializer;
import app.quiz.ui.GameDatabaseHelper;
import app.quiz.ui.LoadingWebViewClient;

public class CountryList extends Activity {

	public GameDatabaseHelper db;
	public Cursor countryCursor;
	public Cursor flagCursor;
	public ArrayList<CountryItem> countries;
	public ListView listView;
	public String appId;

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.countries);
		
		// Fire up the database
		db = new GameDatabaseHelper(this);
		db.openDatabase();
		listView = (ListView) findViewById(R.id.listview);
		
		// Get the ids from resources
		
		appId = getResources().getString(R.string.app_id);
		
		// Show a message to the user
		
		Context context = getApplicationContext();
		String msg = getString(R.string.countries_message);
		int duration = Toast.LENGTH_LONG;

		Toast toast = Toast.makeText(context, msg, duration);
		toast.show();
		
		// Fix the id string
		
		appId = appId.substring(0, appId.length() - 1);
		
		// Extract all the data to a list of Country objects
		ArrayList<CountryItem> countries = new ArrayList<CountryItem>();
		
		// Languages ro, da and in read the en table; the click handler repeats this mapping so
		// both queries hit the same table.
		String lang = getResources().getString(R.string.lang);
		if ((lang.equals("ro")) || (lang.equals("da")) || (lang.equals("in")))
			lang = "en";
		
		// The resource value becomes the table name, and sorting by country fixes the row order
		// that list positions depend on.
		countryCursor = db.database.rawQuery("SELECT * FROM " + lang + " ORDER BY country ASC", null);
		flagCursor = db.database.rawQuery("SELECT * FROM Flags", null);
		countryCursor.moveToFirst();
		flagCursor.moveToFirst();
		
		for (int x = 0; x < countryCursor.getCount(); x++) {
			CountryItem country = new CountryItem();
			countryCursor.moveToPosition(x);
			// Column 0 is taken as a 1-based id into Flags in its stored order: a country with id
			// 5 takes its flag code from Flags row 4.
			flagCursor.moveToPosition(countryCursor.getInt(0)-1);
			country.country = countryCursor.getString(1);
			country.capital = countryCursor.getString(2);
			country.flagCode = flagCursor.getString(1);
			countries.add(country);
		}
		
		this.countries = countries;
		CountryAdapter adapter = new CountryAdapter(this, countries);
		listView.setAdapter(adapter);
		
		listView
		.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
				
				ProgressDialog dialog = new ProgressDialog(CountryList.this);
				
				String wiki = getResources().getString(R.string.wiki);
				String lang = getResources().getString(R.string.lang);
				if ((lang.equals("ro")) || (lang.equals("da")) || (lang.equals("in")))
					lang = "en";
	    		
	    		String close = getResources().getString(R.string.close);
	    		
	    		// Rerun with the same ordering so the clicked list position matches the cursor
	    		// row. This closes and replaces the countryCursor field.
	    		countryCursor.close();
	    		countryCursor = db.database.rawQuery("SELECT * FROM " + lang + " ORDER BY country ASC", null);
	    		countryCursor.moveToFirst();
				countryCursor.moveToPosition(position);
	    		// Column 3 holds the tapped country's encoded link, which is decoded with appId
	    		// before loading.
	    		String url = countryCursor.getString(3);
	    		url = codec.ResourceKeys.decode(url, appId);
	    		
	    		final WebView view2 = new WebView(CountryList.this);
	        	
	    		StringBuilder builder = new StringBuilder(url);
	    		builder.insert(4, 's' );
	    		String wiki_url = builder.toString();
	        	view2.getSettings().setJavaScriptEnabled(true); // enable javascript
	        	view2.setWebChromeClient(new WebChromeClient());
	        	view2.setWebViewClient(new LoadingWebViewClient(CountryList.this));
	        	view2.loadUrl(wiki_url);
	        	
	            AlertDialog.Builder alert = new AlertDialog.Builder(
	            		CountryList.this, 3);
	            alert.setIcon(R.drawable.wiki);
	            alert.setTitle("Wikipedia");
	            alert.setView(view2);
	            alert.setPositiveButton(close, null);
	            alert.show();
				
			}

		});
		
	}

	/**
	 * Holder for one list row; country is shown as stored, while capital and flagCode stay encoded
	 * until the adapter decodes them.
	 */
	public final class CountryItem{
		public String country, capital, flagCode;
	}

	public final class CountryAdapter extends ArrayAdapter<CountryItem> {

        public final ArrayList<CountryItem> items;

        public CountryAdapter(Context context, ArrayList<CountryItem> objects) {
                super(context, R.layout.country_list_item, objects);
                this.items = objects;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
                View row = view;
                LayoutInflater inflater = (LayoutInflater) CountryList.this
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.country_list_item, null);

                TextView tv_country = (TextView) row.findViewById(R.id.cl_country);
                TextView tv_capital = (TextView) row.findViewById(R.id.cl_capital);
                ImageView iv_flag = (ImageView) row.findViewById(R.id.countrylist_iv_flag);
                InputStream ims = null;
                Bitmap bitmap;
                
        		// The decoded flag code names a PNG under the assets flags folder; a code decoding
        		// to xx loads flags/xx.png.
        		String iconsStoragePath = "flags/"+codec.ResourceKeys.decode(items.get(position).flagCode, appId)+".png";

        		AssetManager assetManager = CountryList.this.getAssets();

				try {
					ims = assetManager.open(iconsStoragePath);
				} catch (IOException e) {
					e.printStackTrace();
				}

				bitmap = BitmapFactory.decodeStream(ims);

				try {
					ims.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

				iv_flag.setImageBitmap(bitmap);
				
                tv_country.setText(items.get(position).country);
                // The capital is decoded with appId and appended to whatever text the layout
                // already puts in that view.
                tv_capital.append(codec.ResourceKeys.decode(items.get(position).capital, appId));
                
                RelativeLayout layout = (RelativeLayout) row.findViewById(R.id.cl_layout);
                // Rows cycle through three backgrounds by position: 0 and 3 get opal, 2 and 5 get
                // blue, and 1 and 4 keep the layout default.
                if (position % 3 == 2) focus(layout);
                else if (position % 3 == 0) defocus(layout);
                return row;
        }
        
        private void focus(RelativeLayout layout) {
        	
        	// change the row background
        	
        	layout.setBackgroundResource(R.drawable.blue);
    		
    	}

    	
    	private void defocus(RelativeLayout layout) {
    		
    		// change the row background
    		
    		layout.setBackgroundResource(R.drawable.opal);
    		
    	}
	}
	
	@Override
    public final void onResume() {
		super.onResume();
		AdInitializer adInit = new AdInitializer(this);
		adInit.initialize();
	}

	@Override
	public final void onDestroy() {
		// Closes the current countryCursor, which may be the one the click handler re-queried,
		// along with flagCursor and the database.
		countryCursor.close();
		flagCursor.close();
		db.close();
		super.onDestroy();
	}

}
