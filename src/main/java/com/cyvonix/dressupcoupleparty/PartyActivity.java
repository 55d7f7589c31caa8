/*
 * Runs one dress-up screen where a boy and a girl figure each have a stack of clothing and
 * accessory image layers, and one shared click listener steps each layer through its own list of
 * drawables. Each category keeps an integer counter that picks the next drawable, which is decoded
 * into the static bitmap fields and set on that layer's ImageView. The save button draws the whole
 * dress layout into a bitmap and writes it as a JPEG under external storage. Lifecycle methods
 * pair the Flurry session and timed event, load a Millennial Media banner, and recycle the shared
 * bitmaps on destroy or back.
 */
package com.cyvonix.dressupcoupleparty;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.airpush.android.Airpush;
import com.flurry.android.FlurryAgent;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMAdView.MMAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

/**
 * Layers are found by id in onCreate, so every ImageView and Button field is null until onCreate
 * has run, and the click listeners must not fire before then.
 */
public class PartyActivity extends Activity {

	ImageView prtbody;
	ImageView prtbbottom,prtbhair,prtbshoe,prtbtshirt,prtbgoggles,prtbcoat;
	ImageView prtbhat,prtbwatch;
	ImageView prtggoggles,prtgearring,prtghair,prtgnecklace,prtgshoe,prtgdress,prtgbracelet,prtgbag;
	BitmapFactory.Options options=new BitmapFactory.Options();
	/**
	 * Static, so these bitmaps belong to the class rather than one screen instance. bt holds the
	 * most recently decoded resource and bt1 the bitmap built from it and shown on a layer; each
	 * click overwrites both.
	 */
	private static Bitmap bt,bt1,dt1,dt2;
	/**
	 * Wraps the freshly decoded bt; bt is still held strongly at that moment, so get() on the next
	 * line returns it rather than null.
	 */
	WeakReference<Bitmap> myweak;
	
	//boy drawables
	int iprtbbottom=0,iprtbcoat=0;
	/**
	 * Bottoms for the boy, shown in order. Its counter iprtbbottom indexes this array and wraps to
	 * 0 after the last of the 8 entries.
	 */
	Integer[] prtbbottomarr={R.drawable.prt_boybottom1,R.drawable.prt_boybottom2,R.drawable.prt_boybottom3,R.drawable.prt_boybottom4,R.drawable.prt_boybottom5,
			R.drawable.prt_boybottom6,R.drawable.prt_boybottom7,R.drawable.prt_boybottom8,};
	/**
	 * Coats for the boy, 9 entries. Its counter runs past the array end to give an extra "no coat"
	 * step; see the coat branch in the listener.
	 */
	Integer[] prtbcoatarr={R.drawable.prt_boycoat1,R.drawable.prt_boycoat2,R.drawable.prt_boycoat3,R.drawable.prt_boycoat4,R.drawable.prt_boycoat5,
			R.drawable.prt_boycoat6,R.drawable.prt_boycoat7,R.drawable.prt_boycoat8,R.drawable.prt_boycoat9};

	
	//boy change buttons
	Button chgbbottom,chgbhair,chgbshoe,chgbtshirt,chgbgoggles,chgbcoat;

	//OnClickListener
	OnClickListener changecloths=new OnClickListener(){
	// Picks the branch by the clicked button's id. Each branch shows the layer, decodes the
	// drawable at the current counter, sets it, then advances the counter. A counter that reaches
	// its array length wraps to 0, so a list of 8 shows indices 0 to 7, then starts at 0 again.
	public void onClick(View v){
		collectGarbage();
		BitmapFactory.Options options=new BitmapFactory.Options();
		// These two options let the decoded pixels be purged under memory pressure and rebuilt
		// from the resource input when needed.
		options.inPurgeable=true;
		options.inInputShareable=true;
		int buttonid=v.getId();
		// The bottom branch is its own if statement, apart from the else-if chain that starts with
		// hair, and only it catches OutOfMemoryError. Each button has one id, so only one branch
		// runs per click.
		if (buttonid==R.id.changeprtbbottom){
			try{
				prtbbottom.setVisibility(View.VISIBLE);
				bt =  BitmapFactory.decodeResource(getResources(),prtbbottomarr[iprtbbottom],options);
				myweak = new WeakReference<Bitmap>(bt);
				bt1=Bitmap.createBitmap(myweak.get());
				prtbbottom.setImageBitmap(bt1);
				iprtbbottom++;
				if(iprtbbottom==prtbbottomarr.length){
					iprtbbottom=0;
				}
			}
			catch(OutOfMemoryError e){
				// On an out-of-memory error the counter has not been advanced yet, so the next
				// click tries the same bottom again.
				Log.e("bt", "err");	
			}

		}
		// From here one else-if chain covers every other category, each following the same decode,
		// set and advance steps.
		if (buttonid==R.id.changeprtbhair){
			prtbhair.setVisibility(View.VISIBLE);
			bt =  BitmapFactory.decodeResource(getResources(),prtbhairarr[iprtbhair],options);
			myweak = new WeakReference<Bitmap>(bt);
			bt1=Bitmap.createBitmap(myweak.get());
			prtbhair.setImageBitmap(bt1);
			iprtbhair++;
			if(iprtbhair==prtbhairarr.length){
				iprtbhair=0;
			}
			}
		else if(buttonid==R.id.changeprtbshoe){
			prtbshoe.setVisibility(View.VISIBLE);
			bt =  BitmapFactory.decodeResource(getResources(),prtbshoearr[iprtbshoe],options);
			myweak = new WeakReference<Bitmap>(bt);
			bt1=Bitmap.createBitmap(myweak.get());
			prtbshoe.setImageBitmap(bt1);
			iprtbshoe++;
			if(iprtbshoe==prtbshoearr.length){
				iprtbshoe=0;
			}
		
		}
		else if(buttonid==R.id.changeprtbgoggles){
			prtbgoggles.setVisibility(View.VISIBLE);
			bt =  BitmapFactory.decodeResource(getResources(),prtbgogglesarr[iprtbgoggles],options);
			myweak = new WeakReference<Bitmap>(bt);
			bt1=Bitmap.createBitmap(myweak.get());
			prtbgoggles.setImageBitmap(bt1);
			iprtbgoggles++;
			if(iprtbgoggles==prtbgogglesarr.length){
				iprtbgoggles=0;
			}
		
		}
		//changing page boy
			else if (buttonid==R.id.changeprtbshirt){
				prtbtshirt.setVisibility(View.VISIBLE);
				bt =  BitmapFactory.decodeResource(getResources(),prtbtshirtarr[iprtbtshirt],options);
				myweak = new WeakReference<Bitmap>(bt);
				bt1=Bitmap.createBitmap(myweak.get());
				prtbtshirt.setImageBitmap(bt1);
				iprtbtshirt++;
				if(iprtbtshirt==prtbtshirtarr.length){
					iprtbtshirt=0;
				}
			}
			else if(buttonid==R.id.changeprtbgoggles){
				prtbgoggles.setVisibility(View.VISIBLE);
				bt =  BitmapFactory.decodeResource(getResources(),prtbgogglesarr[iprtbgoggles],options);
				myweak = new WeakReference<Bitmap>(bt);
				bt1=Bitmap.createBitmap(myweak.get());
				prtbgoggles.setImageBitmap(bt1);
				iprtbgoggles++;
				if(iprtbgoggles==prtbgogglesarr.length){
					iprtbgoggles=0;
				}
			
			}
			
		else if(buttonid==R.id.changeprtbcoat){
			prtbcoat.setVisibility(View.VISIBLE);
			// The coat cycles through 11 counter states. At 0 to 8 it shows prtbcoatarr[0..8]. At
			// 9 it clears the image and skips decoding, because 9 fails both tests below. The
			// increment then makes it 10, so the next click resets it to 0 and shows the first
			// coat again.
			if(iprtbcoat==9){
				prtbcoat.setImageBitmap(null);
				}
			if(iprtbcoat==10){
				iprtbcoat=0;
				}
			// The "==10" test never matches here, because 10 has just been reset to 0. So a decode
			// only happens for indices 0 to 8, which all lie inside the 9-entry array.
			if(iprtbcoat<=8||iprtbcoat==10){
				bt =  BitmapFactory.decodeResource(getResources(),prtbcoatarr[iprtbcoat],options);
				myweak = new WeakReference<Bitmap>(bt);
				bt1=Bitmap.createBitmap(myweak.get());
				prtbcoat.setImageBitmap(bt1);
				}
			// The counter is advanced after the branch without a length check, since the reset to
			// 0 is handled at the top of the next click.
			iprtbcoat++;
			}
		else if(buttonid==R.id.changeprtbhat){
			prtbhat.setVisibility(View.VISIBLE);
			bt =  BitmapFactory.decodeResource(getResources(),prtbhatarr[iprtbhat],options);
			myweak = new WeakReference<Bitmap>(bt);
			bt1=Bitmap.createBitmap(myweak.get());
			prtbhat.setImageBitmap(bt1);
			iprtbhat++;
			if(iprtbhat==prtbhatarr.length){
				iprtbhat=0;
			}
			}
		else if(buttonid==R.id.changeprtbwatch){
			prtbwatch.setVisibility(View.VISIBLE);
			// Same scheme as the coat, for a 5-entry array. 0 to 4 show watches, 5 clears the
			// layer, and 6 resets to 0 and shows the first watch.
			if(iprtbwatch==5){
				prtbwatch.setImageBitmap(null);
				}
			if(iprtbwatch==6){
				iprtbwatch=0;
				}
			if(iprtbwatch<=4||iprtbwatch==6){
				bt =  BitmapFactory.decodeResource(getResources(),prtbwatcharr[iprtbwatch],options);
				myweak = new WeakReference<Bitmap>(bt);
				bt1=Bitmap.createBitmap(myweak.get());
				prtbwatch.setImageBitmap(bt1);
				}
			iprtbwatch++;
			}
		//changing page girl
		else if(buttonid==R.id.changeprtggoggles){
			prtggoggles.setVisibility(View.VISIBLE);
			bt =  BitmapFactory.decodeResource(getResources(),prtggogglesarr[iprtggoggles],options);
			myweak = new WeakReference<Bitmap>(bt);
			bt1=Bitmap.createBitmap(myweak.get());
			prtggoggles.setImageBitmap(bt1);
			iprtggoggles++;
			if(iprtggoggles==prtggogglesarr.length){
				iprtggoggles=0;
			}
		}
		else if(buttonid==R.id.changeprtgearring){
			prtgearring.setVisibility(View.VISIBLE);
			// The earrings, and likewise the bracelet and necklace below, use the same scheme with
			// 8 entries. 0 to 7 show an item, 8 clears the layer, and 9 resets to 0 and shows the
			// first item.
			if(iprtgearring==8){
				prtgearring.setImageBitmap(null);
				}
			if(iprtgearring==9){
				iprtgearring=0;
				}
			if(iprtgearring<=7||iprtgearring==9){
				bt =  BitmapFactory.decodeResource(getResources(),prtgearringarr[iprtgearring],options);
				myweak = new WeakReference<Bitmap>(bt);
				bt1=Bitmap.createBitmap(myweak.get());
				prtgearring.setImageBitmap(bt1);
				}
			iprtgearring++;
			}

		
		else if(buttonid==R.id.changeprtgbracelet){
			prtgbracelet.setVisibility(View.VISIBLE);
			if(iprtgbracelet==8){
				prtgbracelet.setImageBitmap(null);
				}
			if(iprtgbracelet==9){
				iprtgbracelet=0;
				}
			if(iprtgbracelet<=7||iprtgbracelet==9){
				bt =  BitmapFactory.decodeResource(getResources(),prtgbraceletarr[iprtgbracelet],options);
				myweak = new WeakReference<Bitmap>(bt);
				bt1=Bitmap.createBitmap(myweak.get());
				prtgbracelet.setImageBitmap(bt1);
				}
			iprtgbracelet++;
			}
		else if(buttonid==R.id.changeprtghair){
			prtghair.setVisibility(View.VISIBLE);
			bt =  BitmapFactory.decodeResource(getResources(),prtghairarr[iprtghair],options);
			myweak = new WeakReference<Bitmap>(bt);
			bt1=Bitmap.createBitmap(myweak.get());
			prtghair.setImageBitmap(bt1);
			iprtghair++;
			if(iprtghair==prtghairarr.length){
				iprtghair=0;
			}
			}
		else if(buttonid==R.id.changeprtgnecklace){
			prtgnecklace.setVisibility(View.VISIBLE);
			if(iprtgnecklace==8){
				prtgnecklace.setImageBitmap(null);
				}
			if(iprtgnecklace==9){
				iprtgnecklace=0;
				}
			if(iprtgnecklace<=7||iprtgnecklace==9){
				bt =  BitmapFactory.decodeResource(getResources(),prtgnecklacearr[iprtgnecklace],options);
				myweak = new WeakReference<Bitmap>(bt);
				bt1=Bitmap.createBitmap(myweak.get());
				prtgnecklace.setImageBitmap(bt1);
				}
			iprtgnecklace++;
			}
		else if(buttonid==R.id.changeprtgshoe){
			prtgshoe.setVisibility(View.VISIBLE);
			bt =  BitmapFactory.decodeResource(getResources(),prtgshoearr[iprtgshoe],options);
			myweak = new WeakReference<Bitmap>(bt);
			bt1=Bitmap.createBitmap(myweak.get());
			prtgshoe.setImageBitmap(bt1);
			iprtgshoe++;
			if(iprtgshoe==prtgshoearr.length){
				iprtgshoe=0;
			}
			}
		else if(buttonid==R.id.changeprtgdress){
			prtgdress.setVisibility(View.VISIBLE);
			bt =  BitmapFactory.decodeResource(getResources(),prtgdressarr[iprtgdress],options);
			myweak = new WeakReference<Bitmap>(bt);
			bt1=Bitmap.createBitmap(myweak.get());
			prtgdress.setImageBitmap(bt1);
			iprtgdress++;
			if(iprtgdress==prtgdressarr.length){
				iprtgdress=0;
			}
			}
		else if(buttonid==R.id.changeprtgbag){
			prtgbag.setVisibility(View.VISIBLE);
			bt =  BitmapFactory.decodeResource(getResources(),prtgbagarr[iprtgbag],options);
			myweak = new WeakReference<Bitmap>(bt);
			bt1=Bitmap.createBitmap(myweak.get());
			prtgbag.setImageBitmap(bt1);
			iprtgbag++;
			if(iprtgbag==prtgbagarr.length){
				iprtgbag=0;
			}
			}

	}};
	/**
	 * Per-category position counters. Each starts at 0, so the first click on a category shows its
	 * first drawable.
	 */
	int iprtbhat=0;
	int iprtbhair=0;
	int iprtbshoe=0;
	int iprtbtshirt=0;
	int iprtbgoggles=0;
	int iprtbwatch=0;
	Button chgbhat,chgbwatch;
	Button chggearring,chggdress,chgghair,chggnecklace,chggshoe,chgggoggles,chggbag,chggbracelet;
	

	int iprtgearring=0;
	int iprtggoggles=0;
	int iprtghair=0;
	int iprtgnecklace=0;
	int iprtgshoe=0,iprtgdress=0;
	int iprtgbracelet=0;
	int iprtgbag=0;
	/**
	 * Hats, 7 entries, cycled with plain wrap-around and no empty step.
	 */
	Integer[] prtbhatarr ={R.drawable.prt_boyhat1,R.drawable.prt_boyhat2,R.drawable.prt_boyhat3,R.drawable.prt_boyhat4,R.drawable.prt_boyhat5,
			R.drawable.prt_boyhat6,R.drawable.prt_boyhat7};
	Integer[] prtbtshirtarr={R.drawable.prt_boytshirt1,R.drawable.prt_boytshirt2,R.drawable.prt_boytshirt3,R.drawable.prt_boytshirt4,R.drawable.prt_boytshirt5,
			R.drawable.prt_boytshirt6,R.drawable.prt_boytshirt7,R.drawable.prt_boytshirt8};
	Integer [] prtbhairarr={R.drawable.prt_boyhair1,R.drawable.prt_boyhair2,R.drawable.prt_boyhair3,R.drawable.prt_boyhair4,R.drawable.prt_boyhair5,
			R.drawable.prt_boyhair6,R.drawable.prt_boyhair7
			,R.drawable.prt_boyhair8};
	Integer[] prtbshoearr={R.drawable.prt_boyshoe1,R.drawable.prt_boyshoe2,R.drawable.prt_boyshoe3,R.drawable.prt_boyshoe4,R.drawable.prt_boyshoe5,
			R.drawable.prt_boyshoe6,R.drawable.prt_boyshoe7
			,R.drawable.prt_boyshoe8};
	Integer[] prtbgogglesarr={R.drawable.prt_boyglass1,R.drawable.prt_boyglass2,R.drawable.prt_boyglass3,R.drawable.prt_boyglass4,R.drawable.prt_boyglass5,
			R.drawable.prt_boyglass6};
	/**
	 * Watches, 5 entries. The watch branch adds a sixth, empty state after these.
	 */
	Integer[] prtbwatcharr={R.drawable.prt_boywatch1,R.drawable.prt_boywatch2,R.drawable.prt_boywatch3,R.drawable.prt_boywatch4,R.drawable.prt_boywatch5};
	Integer[] prtgearringarr={R.drawable.prt_girlearring1,R.drawable.prt_girlearring2,R.drawable.prt_girlearring3,R.drawable.prt_girlearring4,R.drawable.prt_girlearring5,
			R.drawable.prt_girlearring6,R.drawable.prt_girlearring7,R.drawable.prt_girlearring8};
	Integer[] prtggogglesarr={R.drawable.prt_girlglass1,R.drawable.prt_girlglass2,R.drawable.prt_girlglass3,R.drawable.prt_girlglass4,R.drawable.prt_girlglass5,
			R.drawable.prt_girlglass6,R.drawable.prt_girlglass7};
	Integer[] prtghairarr={R.drawable.prt_girlhair1,R.drawable.prt_girlhair2,R.drawable.prt_girlhair3,R.drawable.prt_girlhair4,R.drawable.prt_girlhair5,
			R.drawable.prt_girlhair6,R.drawable.prt_girlhair7,R.drawable.prt_girlhair8};
	Integer[] prtgnecklacearr={R.drawable.prt_girlnecklace1,R.drawable.prt_girlnecklace2,R.drawable.prt_girlnecklace3,R.drawable.prt_girlnecklace4,R.drawable.prt_girlnecklace5,
			R.drawable.prt_girlnecklace6,R.drawable.prt_girlnecklace7,R.drawable.prt_girlnecklace8};
	Integer[] prtgshoearr={R.drawable.prt_girlshoe1,R.drawable.prt_girlshoe2,R.drawable.prt_girlshoe3,R.drawable.prt_girlshoe4,R.drawable.prt_girlshoe5,
			R.drawable.prt_girlshoe6,R.drawable.prt_girlshoe7,R.drawable.prt_girlshoe8};
	Integer[] prtgbraceletarr={R.drawable.prt_girlbracelet1,R.drawable.prt_girlbracelet2,R.drawable.prt_girlbracelet3,R.drawable.prt_girlbracelet4,R.drawable.prt_girlbracelet5,
			R.drawable.prt_girlbracelet6,R.drawable.prt_girlbracelet7,R.drawable.prt_girlbracelet8};
	Integer[] prtgdressarr={R.drawable.prt_girldress1,R.drawable.prt_girldress2,R.drawable.prt_girldress3,R.drawable.prt_girldress4,R.drawable.prt_girldress5,
			R.drawable.prt_girldress6,R.drawable.prt_girldress7,R.drawable.prt_girldress8};
	Integer[] prtgbagarr={R.drawable.prt_girlbag1,R.drawable.prt_girlbag2,R.drawable.prt_girlbag3,R.drawable.prt_girlbag4,R.drawable.prt_girlbag5,
			R.drawable.prt_girlbag6,R.drawable.prt_girlbag7,R.drawable.prt_girlbag8};
	private static Bitmap d1,d2;
	Bitmap snapshot;

	
	LinearLayout layout;
	RelativeLayout dresslayout;
	  /**
	   * The placement id passed to the Millennial Media banner view created in onCreate.
	   */
	  private static final String MYAPID = "YOUR_MILLENNIAL_APID"; //Provide your MYAPID Here
   Airpush airpush;
	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_party);
		// Opens a timed Flurry event; onStop ends it with endTimedEvent under the same name.
		FlurryAgent.logEvent("PerformDressUp", true);
	    layout=(LinearLayout) findViewById(R.id.layout01);
		
		//getting main imagelayout
		dresslayout=(RelativeLayout) findViewById(R.id.relativelayout2);
		dresslayout.setDrawingCacheEnabled(true);
		

		//setting option views
		leftbar=(LinearLayout)findViewById(R.id.leftbar);
		// Raises both option bars above the figure layers so the buttons stay clickable over the
		// images.
		leftbar.bringToFront();
		rightbar=(LinearLayout)findViewById(R.id.rightbar);
		rightbar.bringToFront();
		
		//setting images
		prtbody=(ImageView)findViewById(R.id.prtbody);
		
		prtbbottom=(ImageView)findViewById(R.id.prtbbottom);
		prtbhair=(ImageView)findViewById(R.id.prtbhair);
		prtbshoe=(ImageView)findViewById(R.id.prtbshoe);
		prtbtshirt=(ImageView)findViewById(R.id.prtbshirt);
		prtbgoggles=(ImageView)findViewById(R.id.prtbgoggles);
		prtbcoat=(ImageView)findViewById(R.id.prtbcoat);
		prtbhat=(ImageView)findViewById(R.id.prtbhat);
		prtbwatch=(ImageView)findViewById(R.id.prtbwatch);
		

		prtggoggles=(ImageView)findViewById(R.id.prtggoggles);
		prtgearring=(ImageView)findViewById(R.id.prtgearring);
		prtghair=(ImageView)findViewById(R.id.prtghair);
		prtgnecklace=(ImageView)findViewById(R.id.prtgnecklace);
		prtgshoe=(ImageView)findViewById(R.id.prtgshoe);
		prtgdress=(ImageView)findViewById(R.id.prtgdress);
		prtgbracelet=(ImageView)findViewById(R.id.prtgbracelet);
		prtgbag=(ImageView)findViewById(R.id.prtgbag);
		// bringToFront moves a view to the top of its parent's drawing order. Bottom is raised
		// first and the coat after it, so the coat draws over the bottom. The bars are raised
		// again last so they stay on top of both.
		prtbbottom.bringToFront();
		prtbcoat.bringToFront();
		leftbar.bringToFront();
		rightbar.bringToFront();
		
		//setting buttons
		chgbbottom=(Button)findViewById(R.id.changeprtbbottom);
		// All change buttons share the single changecloths listener, which tells them apart only
		// by view id. A new button needs an id branch there as well as this registration.
		chgbbottom.setOnClickListener(changecloths);
		chgbhair=(Button)findViewById(R.id.changeprtbhair);
		chgbhair.setOnClickListener(changecloths);
		chgbshoe=(Button)findViewById(R.id.changeprtbshoe);
		chgbshoe.setOnClickListener(changecloths);
		chgbtshirt=(Button)findViewById(R.id.changeprtbshirt);
		chgbtshirt.setOnClickListener(changecloths);
		chgbgoggles=(Button)findViewById(R.id.changeprtbgoggles);
		chgbgoggles.setOnClickListener(changecloths);
		chgbcoat=(Button)findViewById(R.id.changeprtbcoat);
		chgbcoat.setOnClickListener(changecloths);
		chgbhat=(Button)findViewById(R.id.changeprtbhat);
		chgbhat.setOnClickListener(changecloths);
		chgbwatch=(Button)findViewById(R.id.changeprtbwatch);
		chgbwatch.setOnClickListener(changecloths);
		//girl buttons
		chggearring=(Button)findViewById(R.id.changeprtgearring);
		chggearring.setOnClickListener(changecloths);
		chggdress=(Button)findViewById(R.id.changeprtgdress);
		chggdress.setOnClickListener(changecloths);
		chgghair=(Button)findViewById(R.id.changeprtghair);
		chgghair.setOnClickListener(changecloths);
		chggnecklace=(Button)findViewById(R.id.changeprtgnecklace);
		chggnecklace.setOnClickListener(changecloths);
		chggshoe=(Button)findViewById(R.id.changeprtgshoe);
		chggshoe.setOnClickListener(changecloths);
		chgggoggles=(Button)findViewById(R.id.changeprtggoggles);
		chgggoggles.setOnClickListener(changecloths);
		chggbag=(Button)findViewById(R.id.changeprtgbag);
		chggbag.setOnClickListener(changecloths);
		chggbracelet=(Button)findViewById(R.id.changeprtgbracelet);
		chggbracelet.setOnClickListener(changecloths);

		//adding ad
		MMAdView adView = new MMAdView(this, MYAPID, "MMBannerAdBottom", 30);
		// The banner is added to layout01 filling its parent; callForAd below requests the first
		// ad only after the listener is attached.
		layout.addView(adView, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
	    MMAdListener adListener = new MyAdListener();
	    adView.setListener(adListener);
	    adView.callForAd();
		
		
		//setting onclick listeners
		savebtn=(Button)findViewById(R.id.save);
		savebtn.setOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				// Frees memory first, because the snapshot below allocates a full-size ARGB_8888
				// bitmap of the dress layout.
				collectGarbage();
				FlurryAgent.logEvent("save btn clicked");
				// Takes the layout's current size and paints its whole view tree into the new
				// bitmap. The layout must already be measured, since Bitmap.createBitmap rejects a
				// width or height of 0.
				snapshot=Bitmap.createBitmap(dresslayout.getWidth(),dresslayout.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas c= new Canvas(snapshot);
				dresslayout.draw(c);
				
				// createBitmap either returns a bitmap or throws, so this check only logs and
				// never stops the save.
				if (snapshot==null)
				{Log.e("snapshot", "bitmap null");}
				
		 
				// Images go to a DressUp folder at the root of external storage, which is created
				// on first save.
				String myPath = Environment.getExternalStorageDirectory() + "/DressUp";
				File myDir = new File(myPath);		
				
				try{
				     // A failure to create the folder only shows a toast. The write below then
				     // fails and reports its own error.
				     if (!myDir.exists()) 
				    	 myDir.mkdirs();
				     }
				     catch(Exception e)
				     {Toast.makeText(getBaseContext(), "error: "+e.getMessage(), Toast.LENGTH_LONG).show();
				     }
				// The file name is the current time in milliseconds plus ".jpg", so each save
				// normally gets a new file rather than replacing an older one.
				String fname =String.valueOf(System.currentTimeMillis())+".jpg";
				File file=new File(myDir, fname);
				// Only a name collision within the same millisecond reaches this delete, and it
				// makes the new save replace the old file.
				if(file.exists()){
					file.delete();
					}
				String filename=file.getAbsolutePath();
				try
				{FileOutputStream fos = new FileOutputStream(file);
				// This saves a JPEG at the highest quality, 100. The toast only shows after
				// the file is written and closed, and any exception here shows the cause in its place.
				snapshot.compress(Bitmap.CompressFormat.JPEG,100,fos);
				fos.close();
				Toast.makeText(getBaseContext(), filename+"  saved", Toast.LENGTH_LONG).show();
				}
				catch(Exception e){
					// The toast shows getCause() of the exception, which can be null, in which
					// case the message reads "error: null".
					Toast.makeText(getBaseContext(), "error: "+e.getCause(), Toast.LENGTH_LONG).show();

				}
			}

	});

		showhidebtn=(Button) findViewById(R.id.showhide);
		showhidebtn.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				// flag holds "show" while both option bars are visible and "hide" while they are
				// gone. Each click flips the state and swaps the button image to offer the
				// opposite action.
				if(flag.equals("show")){
					leftbar.setVisibility(View.GONE);
					rightbar.setVisibility(View.GONE);
					showhidebtn.setBackgroundResource(R.drawable.shoeoptionsblue);
					flag="hide";
					}
				else{
					leftbar.setVisibility(View.VISIBLE);
					rightbar.setVisibility(View.VISIBLE);
					showhidebtn.setBackgroundResource(R.drawable.hideoptionsblue);
					flag="show";
					}
				
			}
		});
	  }
	  /**
	   * Opens the Flurry session and logs a launch event each time the screen becomes visible.
	   * onStop closes the session, so the start and end calls stay paired.
	   */
	  protected void onStart() {
		    super.onStart();
		    //flurry start session
			  FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
			  FlurryAgent.logEvent("CouplePartyActivity launched");
		  
		  }
		  @Override
		  protected void onStop() {
		    // The session end and the timed event end both run before super.onStop, while the
		    // activity is still fully stopped-in-progress.
		    FlurryAgent.onEndSession(this);
		    FlurryAgent.endTimedEvent("PerformDressUp");
		    collectGarbage();
		    super.onStop();
		  }
		  @Override
		  protected void onDestroy() {
		    // Both bitmaps are recycled only when both exist. Before the first change click,
		    // neither has been set. The screen may come back after onStop, still showing them.
		    if(bt!=null && bt1!=null){
		    bt.recycle();
		    bt1.recycle();
		    }
		    super.onDestroy();
		  }
		@Override
		public void onBackPressed() {
			// The back key recycles the same bitmaps as onDestroy, and then the default back handling
			// runs.
			if(bt!=null && bt1!=null){
			    bt.recycle();
			    bt1.recycle();
			    }
			collectGarbage();
			super.onBackPressed();
		}
	    LinearLayout leftbar,rightbar;
	    Button savebtn,showhidebtn;
	    String flag="show";


	  /**
	   * Every key, the back key included, falls through to the default handling, so back still
	   * reaches onBackPressed.
	   */
	  public boolean onKeyDown(int keyCode,KeyEvent event){
		  
		  if(keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0){
		  }
		  return super.onKeyDown(keyCode, event);
	  }
	@Override
	public void onResume() {
    	super.onResume();
	}
	/**
	 * Only asks the runtime to collect garbage; it is called before bitmap-heavy work and on stop
	 * and back.
	 */
	public void collectGarbage(){
	    System.gc();
	    }

    //detach background drawables from views
  	private void unbindDrawables(View view) {
  	    // Walks a view and all its descendants depth-first, detaching the background drawable's
  	    // callback from each view so the drawable no longer refers back to it.
  	    if (view.getBackground() != null) {
  	        view.getBackground().setCallback(null);
  	    }
  	    // Recursion goes into every child of a ViewGroup; plain views end the walk.
  	    if (view instanceof ViewGroup) {
  	        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
  	            unbindDrawables(((ViewGroup) view).getChildAt(i));
  	        }
  	    }
  	}		    

  	//on pausing the activity
    public void onPause()
    {
        super.onPause();
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.party, menu);
		// Returning true makes the menu inflated from R.menu.party display.
		return true;
	}

}
