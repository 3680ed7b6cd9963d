/*
 * Base activity for the menu screens. onCreate copies the mbrsep and position extras into fields
 * and into intntValues, which subclasses pass to init2 and to their service requests. init2 must
 * run after setContentView, because it looks up menuList; it titles the screen, lists every
 * MenuActionType, checks the entry saved in shared preferences and, on a tap, saves that entry and
 * starts its activity with the given values as extras. The two orientation methods rearrange
 * menuList within its LinearLayout parent.
 */
package com.bellelor.smartapps.actvtmangngservs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bellelor.smartapps.R;
import com.bellelor.smartapps.pojo.AppSharedPreferences;
import com.bellelor.smartapps.util.MenuActionType;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every screen: the intent's mbrsep and position, and the side menu (menuList in each
 * screen's layout) that opens the other screens.
 */
public class CountTimer extends FragmentActivity {

	public static CountTimer curentInstance;

	protected HashMap<String, Object> intntValues = new HashMap<String, Object>();
	protected String mbrsep;
	protected int pos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		// Without extras the map stays empty, mbrsep stays null and pos stays 0.
		if (bundle != null) {
			mbrsep = bundle.getString("mbrsep");
			pos = bundle.getInt("position");
			intntValues.put("mbrsep", mbrsep);
			intntValues.put("position", pos);
		}
	}

	/**
	 * Sets the title and fills the side menu; an entry opens its screen with values as extras.
	 */
	public void init2(String title, final HashMap<String, Object> values) {
		setTitle(title);
		ListView menuList = findViewById(R.id.menuList);
		// Rows follow MenuActionType.values(), so a row's position is its entry's ordinal, which
		// onItemClick relies on.
		menuList.setAdapter(new ArrayAdapter<MenuActionType>(this,
				android.R.layout.simple_list_item_activated_1, MenuActionType.values()));
		menuList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		String selectMenu = AppSharedPreferences.getSharedPreferences(this).getSelectMenu();
		for (MenuActionType type : MenuActionType.values()) {
			// At most one row ends up checked; none when no entry has been saved yet.
			menuList.setItemChecked(type.ordinal(), type.name().equals(selectMenu));
		}
		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MenuActionType type = MenuActionType.values()[position];
				// Saved before the next screen starts, so that screen's init2 checks this entry.
				AppSharedPreferences.getSharedPreferences(CountTimer.this).setSelectMenu(type.name());
				Intent intent = new Intent(CountTimer.this, type.getActivity());
				for (Map.Entry<String, Object> value : values.entrySet()) {
					// Integers become int extras and every other value is cast to String, so
					// values must hold only Integer, String or null.
					if (value.getValue() instanceof Integer) {
						intent.putExtra(value.getKey(), (Integer) value.getValue());
					} else {
						intent.putExtra(value.getKey(), (String) value.getValue());
					}
				}
				startActivity(intent);
			}
		});
	}

	/** The menu beside the content. */
	public void changeOrientationLayoutLandscape2() {
		layMenu(LinearLayout.HORIZONTAL, getResources().getDimensionPixelSize(R.dimen.menu_width), ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/** The menu above the content. */
	public void changeOrientationLayoutPortrait2() {
		layMenu(LinearLayout.VERTICAL, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	private void layMenu(int orientation, int width, int height) {
		View menuList = findViewById(R.id.menuList);
		((LinearLayout) menuList.getParent()).setOrientation(orientation);
		menuList.setLayoutParams(new LinearLayout.LayoutParams(width, height));
	}
}
