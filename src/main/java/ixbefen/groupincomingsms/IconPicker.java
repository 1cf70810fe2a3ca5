package ixbefen.groupincomingsms;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.GridView;

import unnamed.DrawableRes;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.ResourceIds;
import unnamed.IconClickListener;
import unnamed.IconAdapter;

public class IconPicker extends Activity {
	public String groupId;

	public Integer[] iconIds = {
			DrawableRes.firstIcon, DrawableRes.secondIcon, DrawableRes.thirdIcon,
			DrawableRes.fourthIcon, DrawableRes.fifthIcon, DrawableRes.sixthIcon, DrawableRes.seventhIcon
	};


	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.iconPickerLayout);

		GridView icongrid = (GridView) findViewById(ViewIds.iconGrid);
		icongrid.setAdapter(new IconAdapter(this, this));


		//Get current group title
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		groupId = getIntent().getStringExtra("group_id");
		setTitle(getTitle()+" - "+prefs.getString("group_title_pref"+groupId, getText(ResourceIds.defaultGroupTitle).toString()));


		//Handle a click on the icon
		icongrid.setOnItemClickListener(new IconClickListener(this, prefs));

	}

}
