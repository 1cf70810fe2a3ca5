package ixbefen.groupincomingsms;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import unnamed.DrawableRes;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.MenuRes;
import unnamed.ResourceIds;
import unnamed.ObjectStorage;
import unnamed.EulaText;
import unnamed.AcceptEulaListener;
import unnamed.DeclineEulaListener;
import unnamed.EulaCancelListener;
import unnamed.AddGroupListener;
import unnamed.ShowInfoListener;
import unnamed.OpenSettingsListener;
import unnamed.OpenGroupListener;
import unnamed.GroupLongClickListener;
import unnamed.DismissDialogListener;
import unnamed.GroupListAdapter;

public class MainActivity extends ListActivity {
	private static ArrayList mainArrayList; 		//Stores the group 'IDs' and their contacts
	private ListView lstv;

	GroupListAdapter adapter;
	SharedPreferences prefs;

	boolean ready = true;

	final int infoDialogId = 2;


	public static ArrayList getGroups(){
		return mainArrayList;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mainLayout);


		prefs = PreferenceManager.getDefaultSharedPreferences(this);


		///DISPLAY EULA ON FIRST RUN//
		SharedPreferences settings;
		settings = getSharedPreferences("eula", 0);
		boolean hasBeenShown = settings.getBoolean("eula.accepted", false);

		if(hasBeenShown == false){
			//Show the Eula
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(ResourceIds.eulaTitle);
			builder.setCancelable(true);
			builder.setPositiveButton(ResourceIds.eulaAccept, new AcceptEulaListener(settings, this));
			builder.setNegativeButton(ResourceIds.eulaDecline, new DeclineEulaListener(this));
			builder.setOnCancelListener(new EulaCancelListener(this));

			builder.setMessage(EulaText.getMessage(this));

			AlertDialog dialog = builder.create();
			dialog.show();
		}


		lstv = getListView();

		//Retrieve group arraylist
		mainArrayList = (ArrayList) ObjectStorage.loadObject(getText(ResourceIds.groupsStorageKey).toString(),this);

		if (mainArrayList == null){ //If there is nothing saved

			//Create a fresh ArrayList holding the non-contact numbers group
			if (mainArrayList==null){
				mainArrayList = new ArrayList();
				ArrayList nonC = new ArrayList();
				nonC.add(this.createGroupId());
				nonC.add(new ArrayList());
				prefs.edit().putString("group_title_pref"+((String) nonC.get(0)), getText(ResourceIds.nonContactGroupTitle).toString()).commit();

				mainArrayList.add(nonC);
			}

			//Save arraylist
			saveGroups();
		}



		adapter = new GroupListAdapter(this);
		setListAdapter(adapter);

		Button addButton = (Button) findViewById(ViewIds.addGroupButton);
		addButton.setOnClickListener(new AddGroupListener(this));

		Button infoButton = (Button) findViewById(ViewIds.showInfoButton);
		infoButton.setOnClickListener(new ShowInfoListener(this));


		Button settingsButton = (Button) findViewById(ViewIds.openSettingsButton);
		settingsButton.setOnClickListener(new OpenSettingsListener(this));


		lstv.setOnItemClickListener(new OpenGroupListener(this));
		lstv.setOnItemLongClickListener(new GroupLongClickListener(this));

		registerForContextMenu(lstv);

		//Start SMS Checker Service
		startService(new Intent(this, CheckSMSService.class));
	}



	public void onResume(){
		//Retrieve group arraylist
		mainArrayList = (ArrayList) ObjectStorage.loadObject(getText(ResourceIds.groupsStorageKey).toString(),this);


		System.out.println("Sorting");

		adapter.notifyDataSetChanged();

		super.onResume();
	}


	private String createGroupId(){
		//Increment group id
		int groupId = (new Integer(prefs.getString("groupID", "0"))).intValue();
		groupId++;


		//Assign this new group a new id
		prefs.edit().putString("groupID", groupId+"").commit();
		return groupId+"";
	}


	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		System.out.println("Starting context menu");
		menu.setHeaderTitle(ResourceIds.groupMenuTitle);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(MenuRes.groupMenu, menu);
		super.onCreateContextMenu(menu, v, menuInfo);
	}


	public boolean onContextItemSelected(MenuItem item) {

		boolean itemDone = false;

		AdapterView.AdapterContextMenuInfo info= (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		if (item.getItemId() == ViewIds.deleteItem) {
			long id = info.id;
			if (((String) (((ArrayList) mainArrayList.get((int) id)).get(0))).equals("1")){
				Toast.makeText(this, "The non-contact numbers group cannot be deleted.", Toast.LENGTH_SHORT).show();
			}
			else{
				mainArrayList.remove((int) id);
				adapter.notifyDataSetChanged();
			}
			itemDone = true;
		}


		else if (item.getItemId() == ViewIds.editItem){
			long id = info.id;

			Intent i = new Intent(this, GroupPreferencesScreen.class);
			i.putExtra("group_id", ((String) (((ArrayList) mainArrayList.get((int) id)).get(0))));
			i.putExtra("group_index", (int) id);
			startActivity(i);

			itemDone = true;
		}

		else if (item.getItemId() == ViewIds.iconItem){
			long id = info.id;

			Intent i = new Intent("sampleapps.groupincomingsms.ICONPICKER");
			i.putExtra("group_id", ((String) (((ArrayList) mainArrayList.get((int) id)).get(0))));
			startActivity(i);

			itemDone = true;
		}


		else{
			itemDone = super.onContextItemSelected(item);
		}


		return itemDone;
	}


	public final void addGroup(){
		ArrayList group = new ArrayList();
		group.add(this.createGroupId());
		group.add(new ArrayList());
		mainArrayList.add(group);
		adapter.notifyDataSetChanged();
	}


	public void onPause(){
		saveGroups();
		super.onPause();
	}



	private void saveGroups(){
		ObjectStorage.saveObject(mainArrayList, getText(ResourceIds.groupsStorageKey).toString(), this);
	}


	public Dialog onCreateDialog(int id) {
		Dialog dialog;
		AlertDialog.Builder builder;
		switch(id) {

		case infoDialogId:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(getText(ResourceIds.infoTitle));
			builder.setMessage(getText(ResourceIds.infoMessage));
			builder.setIcon(DrawableRes.dialogIcon);
			builder.setNeutralButton("OK", new DismissDialogListener(this));
			dialog = builder.create();
			break;

		default:
			dialog = null;
		}

		return dialog;
	}


}
