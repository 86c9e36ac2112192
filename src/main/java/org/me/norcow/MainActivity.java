/*
 * Runs a virtual pet that grows through levels 0 to 4. Each level has its own animations and care
 * buttons. Five needs (hunger, toilet, sleep, happiness, curiosity) fall over time, and sadness
 * rises while any of them is under min; at 16500 the pet dies. All state lives in instance fields
 * and is stored in SharedPreferences: onPause writes the stats and the pause time, and onResume
 * reads them back, rebuilds the buttons for the stored level and charges the stats for the time
 * away. The public tick1, tick3, tick9 and tick20 methods dispatch by level to handlers that end
 * timed animations, move stats and switch between idle, sad and sleep. Sound effects play through
 * a SoundPool that is rebuilt on each resume, and music plays through one shared MediaPlayer.
 */
package org.me.norcow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.admob.android.ads.AdView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Most steps are wrapped in catch blocks that append a short tag to errors and show the text on
 * statsButton, so a failing step does not stop the rest of the method.
 */
public class MainActivity extends Activity {

    private String name;
    /**
     * What the pet is doing, as one of idle, sleep, feed, diaper, play, study, tapped, sad or
     * dead. setAnimation and the tick handlers write it, and both compare it with equals.
     */
    private String mode;
    private GestureDetector gd;
    private String errors;
    /**
     * When true, onResume skips the reload and the catch-up for time away.
     */
    private boolean lite;
    /**
     * Set while a timed action started from a care button runs. Handlers that check it ignore
     * presses until a tick handler clears it.
     */
    private boolean modeon;
    private int curiosity;
    private int happiness;
    /**
     * Needs are filled up to max (500), and a need under min (50) raises sadness.
     */
    private int max;
    private int min;
    private int hunger;
    private int sleep;
    private int toilet;
    /**
     * Counts tick calls since a timed action started. A tick handler ends the action when the
     * count reaches its threshold, and a pet tap sets the count back to 0.
     */
    private int waitint;
    /**
     * Growth stage from 0 to 4. It chooses the tick handlers, the menu layout and the dialog text
     * taken from info.
     */
    private int level;
    /**
     * Shared counter. It counts consecutive sleep presses (the 20th jumps a level) and taps on the
     * reset button (the 2nd opens the death dialog). Feed, study, play and cleaning presses set it
     * to 0.
     */
    private int resethelper;
    /**
     * Counts tick1 calls since cleaning began; after the fifth call the poop view is hidden.
     */
    private int poopint;
    private Context context;
    private boolean helpEnabled;
    private boolean first;
    private boolean adOn;
    private boolean menuEnabled;
    private int menuLevel;
    /**
     * True from a bucket press until poopDone. While it is set, tick1 makes no new poop.
     */
    private boolean cleaning;
    /**
     * Dialog texts: indexes 0 to 4 are per level and 6 is for death. setInfo builds them with the
     * current name inside.
     */
    private String[] info;
    private Button petButton;
    private Button timeView;
    private Button b_diaper;
    private Button b_feed;
    private Button b_play;
    private Button b_sleep;
    private Button b_poop;
    private Button b_study;
    private Button b_getPro;
    private AnimationDrawable b_poopAnimation;
    private Button b_menu;
    private Button b_help;
    private Button b_music;
    private Button b_sound;
    private Button statsButton;
    /**
     * Rises while needs are low. Above 4 the idle animation turns sad, and at 16500 or more the
     * pet dies.
     */
    private int sadness;
    /**
     * True while poop is on screen and not yet cleaned. During that time tick1 takes one point of
     * happiness on each call.
     */
    private boolean pooped;
    private int helpbuttonint;
    private sleeper sleeper;
    private boolean musicEnabled;
    private boolean musicOn;
    private boolean soundOn;
    private AnimationDrawable petButtonAnimation;
    private AdView adView;
    private boolean settingName;
    /**
     * Stream of the last looping sound. It is static so the level 3 handlers and the pet tap can
     * stop or pause it; 0 means no looping sound has been started.
     */
    private static int streamID;
    private Outsider outsider;
    private SoundPool soundPool;
	/**
	 * Maps the sound keys 1 to 7 to the sample ids returned by SoundPool.load.
	 */
	private HashMap<Integer, Integer> soundPoolMap;
    public static final int SOUND_NUDGE_EGG = 1;
	public static final int SOUND_NUDGE_BABY = 2;
	public static final int SOUND_NUDGE_CHILD = 3;
	private static final String PREFS_NAME = "MyPrefs";
	private FileDescriptor fd;
	/**
	 * Static, so one player outlives a single activity instance within the process.
	 */
	public static MediaPlayer mediaPlayer;
	public static MediaPlayer mp;
    
    
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.main);
        
        mode = "idle";
        waitint = 0;
        resethelper = 0;
        
        curiosity = 0;
        happiness = 0;
        hunger = 0;
        sleep = 0;
        toilet = 0;
        sadness = 0;
        
        lite = false;
        
        max = 500;
        min = 50;
        
        level = 0;
        poopint = 0;
        
        modeon = false;
        
        /* create the ad
         */
    	
    	adView = findViewById(R.id.ad);
    	// The ad listener and first ad request are set up here. adOn stays false until setAd, so
    	// refreshAd does nothing before that.
    	adView.setAdListener(new AdListener());
    	adView.requestFreshAd();
		
        
		setInfo();
		first = false;
		adOn = false;
		menuEnabled = false;
		cleaning = false;
		musicEnabled = false;
		soundOn = true;
		musicOn = false;
		settingName = false;
		pooped = false;
		mode ="idle";
		context = this;
		
	    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	    SharedPreferences.Editor editor = settings.edit();
	    
        sleeper = new sleeper(timeView,this);
        outsider = new Outsider(this,sleeper);
		
		timeView = findViewById(R.id.time_button);
		timeView.setVisibility(View.INVISIBLE);
		
		b_poop = findViewById(R.id.poop_button);
		b_poop.setVisibility(View.INVISIBLE);
		// The poop view's background must be an AnimationDrawable, or this cast throws.
		b_poopAnimation = (AnimationDrawable)b_poop.getBackground();
        
        petButton = findViewById(R.id.pet_button);
        petButtonAnimation = (AnimationDrawable) petButton.getBackground();
        
        statsButton = findViewById(R.id.stats_button);
        statsButton.setVisibility(View.INVISIBLE);
        
        b_diaper = findViewById(R.id.diaper_button);
        b_feed = findViewById(R.id.feed_button);
        b_play = findViewById(R.id.play_button);
        b_study = findViewById(R.id.study_button);
        b_sleep = findViewById(R.id.sleep_button);        
        b_menu = findViewById(R.id.menu_button);
        
        b_diaper.setVisibility(View.INVISIBLE);
        b_feed.setVisibility(View.INVISIBLE);
        b_play.setVisibility(View.INVISIBLE);
        b_study.setVisibility(View.INVISIBLE);
        b_sleep.setVisibility(View.INVISIBLE);
        b_menu.setVisibility(View.INVISIBLE);
        
        b_help = findViewById(R.id.help_button);
        b_sound = findViewById(R.id.sound_button);
        b_music = findViewById(R.id.music_button);
        b_music.setVisibility(View.INVISIBLE);
        b_sound.setClickable(false);
        b_music.setClickable(false);
        b_getPro = findViewById(R.id.getpro_button);
        b_getPro.setVisibility(View.INVISIBLE);
       
        // The sleeper is started before the sound and help setup and before the first-run check.
        sleeper.start();
       
        setHelpButton();
        initSounds();
        // At level 0 a tap only replays the egg animation. loadLevel replaces this listener when
        // the saved level is 1 to 4.
        petButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
					releaseMemory();
					setAnimation(R.anim.eggchill,"idle");			
			}
		});
        
        timeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
        
        
        helpbuttonint = b_help.getWidth();

        //check for first start
        if(settings.getInt("first", 0)==0){
			first = true;
			popup();		
			helpEnabled = true;
			editor.putInt("first", 1);
			// Commit the edits!
			editor.commit();
		}
    	
       System.out.println("onCreate");
    }
		
        
    
    /**
     * Reloads saved state and charges the pet for the time since onPause. It then rebuilds the
     * sound pool and the sound button, and closes the menu if it was left open.
     */
    @Override
    protected void onResume() 
    {
    	if(!lite){
    		// Stays 0 when no pause time was saved.
    		long pauseTime = 0;
    		try{
	        	try{
	        		try{
	    				SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	        			pauseTime = settings.getLong("pauseTime", pauseTime);
	    			}catch(Exception vegardEpleErfine){
	    				errors += "eplepenis err0r\n";
	    				statsButton.setText("errors");
	    			}
	
	        		// Order matters here. loadPrefs restores level, stats, mode and name. setInfo
	        		// then rebuilds the texts with the loaded name. loadLevel rebuilds the buttons
	        		// for that level and sets mode to idle, so a sleeping pet is put back to sleep
	        		// before the catch-up runs on the restored values.
	        		loadPrefs();
	        		setInfo();
	        		String loadedMode = mode;
	            	loadLevel();
	            	if(loadedMode.equals("sleep")){
	            		mode = loadedMode;
	            	}
	            	
	            	int[] timeSender = new int[4];
	            	long timeElapsed = 0;
	            	long resumeTime = System.currentTimeMillis();
	            	// Milliseconds are turned into whole seconds, dropping any remainder.
	            	timeElapsed = (resumeTime - pauseTime)/1000;
	            	
	            	// With no saved pause time, pauseTime is 0 and the difference is the full
	            	// epoch time in seconds, which is far above this cap, so it counts as no time
	            	// away.
	            	if(timeElapsed>100000000){
	            		timeElapsed = 0;
	            	}
	            	updateStats(timeElapsed);
	            	
	            	//split the elapsed seconds into days, hours, minutes and seconds
	            	int days = 0;
	            	int hours = 0;
	            	int minutes = 0;
	            	int seconds = 0;
	            	
	            	long timeToAdd = timeElapsed;
	            	int iterator = 0;
	            	int jterator = 0;
	            	int kterator = 0;
	            	// Each time the counter reaches 60, one minute moves out of timeToAdd and
	            	// counting restarts; what remains is the seconds. For 125 s: at the first 60,
	            	// minutes becomes 1 and timeToAdd 65; at the second, minutes becomes 2 and
	            	// timeToAdd 5; so the result is 2 min 5 s.
	            	for(iterator = 0; iterator < timeToAdd;iterator++){
	            		if(iterator==60){
	            			minutes +=1;
	            			iterator-=60;
	            			timeToAdd-=60;
	            		}
	            	}
	            	seconds += timeToAdd;
	            	
	            	// Moves whole hours out of minutes in the same counting way, with a limit of
	            	// 60.
	            	for(jterator = 0; jterator < minutes;jterator++){
	            		if(jterator==60){
	            			hours +=1;
	            			jterator-=60;
	            			minutes-=60;
	            		}
	            	}
	            	// Moves whole days out of hours, with a limit of 24, leaving hours for the
	            	// part of a day.
	            	for(kterator = 0; kterator < hours;kterator++){
	            		if(kterator == 24){
	            			days +=1;
	            			kterator -= 24;
	            			hours -= 24;
	            		}
	            	}
	            	
	            	// The array order is seconds, minutes, hours, days, the same order getTime and
	            	// setTime use.
	            	timeSender[0]=seconds;
	            	timeSender[1]=minutes;
	            	timeSender[2]=hours;
	            	timeSender[3]=days;
	            	try{
	            		sleeper.addTime(timeSender);
	            	}catch(Exception vegardDas){
	            		errors += "addTime err0r\n";
	            		statsButton.setText(errors);
	            	}
	        	}catch(Exception vegardKek){
	        		errors += "brannic1 err0r\n";
	        		statsButton.setText(errors);
	        	}
	        	
	        	try{
	    			// Receives the stored pause time and the level as restored and rebuilt above.
	    			outsider.checkLevelUp(pauseTime, level);
	    			
	    			try{
	    				// Saves the charged stats and clock at once, so they are kept even if the
	    				// app never reaches onPause.
	    				saveStats();
	    			}catch(Exception vegardBjx){
	    				errors += "dolvek err0r\n";
	    				statsButton.setText(errors);
	    			}
	    			
	    			// The death check runs after the catch-up, so a long absence can kill the pet
	    			// during resume.
	    			if(sadness >=16500){
	    				
	    				setDead();
	    			}
	        	}catch(Exception vegardOla){
	        		errors += "brannic2 err0r\n";
	        		statsButton.setText(errors);
	        	}
    		}catch(Exception vegardEpic){
    			errors += "err0r brannicFull\n";
    			statsButton.setText(errors);
    		}

    	}
    	// onPause releases the SoundPool, so a new pool must be built here before any playSound
    	// call.
    	initSounds();
    	setSoundButton();
       System.out.println("onResume");
       // If the menu was open, one call to menuMethod closes it. soundOn is cleared for that call
       // so the knock sound does not play, and is set back afterwards.
       if(menuEnabled){
    	   boolean soundWasOn = false;
    	   if(soundOn){
    		   soundWasOn = true;
    		   soundOn = false;
    	   }
    	   
    	   menuMethod();
    	   if(soundWasOn){
    		   soundOn = true;
    	   }
    	   
    	   
       }
       super.onResume();
    }

    @Override
    protected void onPause() {
        System.out.println("onPause");
		
	    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	    SharedPreferences.Editor editor = settings.edit();
	    //save level
	    editor.putInt("level", level);
		// Commit the edits!
		editor.commit();

	    //save time
	    long pauseTime = System.currentTimeMillis();		
		editor.putLong("pauseTime", pauseTime);
		// Commit the edits!
		editor.commit();
        modeon = false;
        saveStats();
        
        // A released pool can play nothing; onResume builds a new one through initSounds.
        soundPool.release();
    	
        super.onPause();
       
        
    }
    
    
    @Override
    protected void onDestroy(){
    	System.out.println("onDestroy");
    	// Tells the sleeper to finish before the activity goes away.
    	sleeper.setDone(true);
    	
    	super.onDestroy();
    }
    
    
    /**
     * Requests a new ad only after setAd has turned adOn on.
     */
    public void refreshAd(){
    	System.out.println("refreshAd");
    	System.out.println(adOn);
    	if(adOn){
    		System.out.println("manually refreshing ad..");
    		adView.requestFreshAd();
    	}
    }
    
    /**
     * Enables the ad view, asks for an ad, and marks ads on so refreshAd will work.
     */
    public void setAd(){
		System.out.println("setAd");
    	
    	adView.setEnabled(true);
		adView.requestFreshAd();
		adOn = true;
    }
    
    /**
     * Asks for the pet's name in a dialog. settingName makes a second call return at once while a
     * dialog is open; popup also sets it, so no name dialog opens over popup.
     */
    public void inputName(){
    	if(settingName)
    		return;
    	
    	settingName = true;
    	AlertDialog.Builder alert = new AlertDialog.Builder(this);
    	
    	// Set an EditText view to get user input 
    	final EditText input = new EditText(this);
    	alert.setMessage("Please enter your pet's name!\n");
    	alert.setView(input);

    	alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    			// Surrounding spaces are trimmed, and an empty name is accepted here. loadPrefs
    			// asks again later for an empty name once first is false.
    			String value = input.getText().toString().trim();
    			
    			setPetName(value);
    			Toast.makeText(getApplicationContext(), "Your pet's name is now "+value+"!", Toast.LENGTH_SHORT).show();
    			settingName = false;
    			
    		}
    	});

    	alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int whichButton) {
    				// Cancel gives the default name instead of leaving the old one.
    				setPetName("Moo");
    				Toast.makeText(getApplicationContext(), "Your pet's name is now Moo!", Toast.LENGTH_SHORT).show();
    				
    				settingName = false;
    				dialog.cancel();
    		}
    	});

    	alert.show();
    }
    
    
    /**
     * setInfo must run again because the dialog texts contain the name as it was when they were
     * built.
     */
    public void setPetName(String petName){
    	name = petName;
    	setInfo();
    }
    
    /**
     * Shows the upgrade button and makes it open the upgrade dialog.
     */
    public void setGetProButton(){
    	b_getPro.setVisibility(View.VISIBLE);
    	b_getPro.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getProAlert();
				
			}
		});
    }
    
    public void getProAlert(){
    	AlertDialog alertDialog;

		alertDialog = new AlertDialog.Builder(this).create();

		// Setting Dialog Title
		alertDialog.setTitle("Get full version");

		// Setting Dialog Message
		alertDialog.setMessage("Would you like to upgrade to the full version of Retro Pets and unlock the health monitor and another pet?");

		// Setting alert 'Yes' Button			                
		alertDialog.setButton("Try it!", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					gotoMarket();
				}});
		
		// Setting alert 'No' Button
		alertDialog.setButton2("Later", new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int which) {
		        System.out.println("Later");
		        }});	             
		
		alertDialog.setIcon(R.drawable.cicon);// setting alert dialog icon
		// Showing Alert Dialog
		alertDialog.show();
    }
    
    /**
     * Opens the store listing through a market: URI. startActivity throws if no installed app
     * handles that scheme.
     */
    public void gotoMarket(){
    	Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=org.me.petcow"));
		startActivity(goToMarket);
    }
    
    /**
     * Returns true when a save file exists at a fixed path on external storage. In that case the
     * pet jumps to level 2 with full needs, the clock is set to 1 day 1 hour, and a thank-you
     * dialog shows. Any exception is printed and the result stays false.
     */
    public Boolean checkLite(){
    	Boolean toReturn = false;
    	try {
            File sdCard = Environment.getExternalStorageDirectory();
            String path = sdCard.getAbsolutePath() + "/petcow/save.txt";
            String dirpath = sdCard.getAbsolutePath() + "/petcow";

            File dir = new File(dirpath);
            File file = new File(path);

            if (file.exists()) {
                toReturn = true;
                System.out.println("it exists!");
                // levelup2(0) fills all five needs and installs the level 2 buttons before the
                // clock is set.
                levelup2(0);
        		
        		// Order is seconds, minutes, hours, days, so this array means 1 day and 1 hour.
        		int[] liteTime = new int[4];
        		liteTime[0]=0;
        		liteTime[1]=0;
        		liteTime[2]=1;
        		liteTime[3]=1;
        		
        		sleeper.setTime(liteTime);
        		level = 2;
        		setPetButtonStart();
				AlertDialog alertDialog;

				alertDialog = new AlertDialog.Builder(this).create();

				// Setting Dialog Title
				alertDialog.setTitle("Pet Cow");

				// Setting Dialog Message
				alertDialog.setMessage("Thank you for upgrading to the full version of Pet Cow!\n\n"
						+ "You have unlocked two new stages!\n\n Enjoy!");

				// Setting OK Button
				alertDialog.setButton("Close",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								System.out.println("OK");
							}
						});

		       alertDialog.setIcon(R.drawable.cicon);// setting alert dialog icon
		        // Showing Alert Dialog
			
				alertDialog.show();

            } else {

                System.out.println("it doenst exists..");
            }
        } catch (Exception e) {
            System.err.println("Error: " + e.getMessage());
        }
    	return toReturn;
    }
    
    /**
     * Builds a new pool of up to 100 streams on each call and loads seven samples; the last
     * argument of load is the priority. Keys 1 to 3 have constants, and callers use keys 4 to 7 as
     * plain numbers.
     */
    private void initSounds() {
    		soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 100);
    	 
    		soundPoolMap = new HashMap<Integer, Integer>();    		
    		soundPoolMap.put(SOUND_NUDGE_EGG, soundPool.load(context, R.raw.nudgeegg, 2));
    		soundPoolMap.put(SOUND_NUDGE_BABY, soundPool.load(context, R.raw.nudgebaby, 2));
    		soundPoolMap.put(SOUND_NUDGE_CHILD, soundPool.load(context, R.raw.nudgechild, 2));
    		soundPoolMap.put(4, soundPool.load(context, R.raw.nudgeadult, 2));
    		soundPoolMap.put(5, soundPool.load(context, R.raw.nudgeold, 2));
    		soundPoolMap.put(6, soundPool.load(context, R.raw.knock, 2));
    		soundPoolMap.put(7, soundPool.load(context, R.raw.talking, 1));
    }
 
    /**
     * sound must be one of the keys loaded in initSounds. looping 0 plays once and -1 repeats
     * until stopped.
     */
    public void playSound(int sound, int looping) {
    	/* half of the current music stream volume */
    	AudioManager mgr = (AudioManager)this.getBaseContext().getSystemService(Context.AUDIO_SERVICE);
    	float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
    	// For a music stream at 6 of 15, volume is 0.4 and each channel plays at 0.2.
    	float volume = streamVolumeCurrent / mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
 
    	/* a looping sound keeps its stream id so it can be stopped later */
    	if(looping==-1){
    		streamID = soundPool.play(soundPoolMap.get(sound), volume/2, volume/2, 1, looping, 1f);
    	}else{
    		soundPool.play(soundPoolMap.get(sound), volume/2, volume/2, 1, looping, 1f);
    	}
    }
    
    public void playMusic(){
    	// An existing player resumes from where stopMusic paused it.
    	if(mediaPlayer != null){
    		mediaPlayer.start();
    		musicOn = true;
    	}else{
    		mediaPlayer = new MediaPlayer();
        	if(!musicEnabled){
        		musicEnabled = true;
        	}
        	musicOn = true;
        	// The track sits inside the package file, so the player reads it from its offset and
        	// length. A player that could not be prepared is dropped, so the next press builds
        	// a new one.
        	AssetFileDescriptor track = getResources().openRawResourceFd(R.raw.cheery);
        	fd = track.getFileDescriptor();
        	try {
				mediaPlayer.setDataSource(fd, track.getStartOffset(), track.getLength());
				track.close();
				mediaPlayer.prepare();
				mediaPlayer.start();
		    	mediaPlayer.setLooping(true);
			} catch (IllegalArgumentException ex) {
				Logger.getLogger(MainActivity.class.getName()).log(Level.SEVERE, null, ex);
				mediaPlayer = null;
			} catch (IllegalStateException ex) {
				Logger.getLogger(MainActivity.class.getName()).log(Level.SEVERE, null, ex);
				mediaPlayer = null;
			} catch (IOException ex) {
				Logger.getLogger(MainActivity.class.getName()).log(Level.SEVERE, null, ex);
				mediaPlayer = null;
			}
    	}
    }
    
    /**
     * Pauses rather than stops, so playMusic can resume the same player from its position.
     */
    public void stopMusic(){
    	if(mediaPlayer != null){
    		mediaPlayer.pause();
    	}
    }
    
    /**
     * Shows the drawable that matches the current sound state and installs a toggle. Turning sound
     * off also pauses any music that is playing; turning it back on does not restart the music.
     */
    public void setSoundButton(){
    	if(soundOn){
			
    		b_sound.setBackgroundResource(R.drawable.buttonsounddisable);
    	}else{
    		b_sound.setBackgroundResource(R.drawable.buttonsoundenable);
    	}
    	
		b_sound.setClickable(true);
		
    	
    	b_sound.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(soundOn){
					b_sound.setBackgroundResource(R.drawable.buttonsoundenable);
					soundOn = false;
					if(musicOn){
						stopMusic();
						musicOn = false;
					}
				}else{
					b_sound.setBackgroundResource(R.drawable.buttonsounddisable);
					soundOn = true;
				}
			}
		});
    }

    /**
     * Moves level 1 to 2, 2 to 3 and 3 to 4, with needs refilled because newGame is 0. At levels 0
     * and 4 it does nothing. The sleep buttons call it on the 20th press in a row.
     */
    public void jumpLevel(){
    	if(level == 1){
    		levelup2(0);
    	}else if(level==2){
    		levelup3(0);
    	}else if(level==3){
    		levelup4(0);
    	}
    }
    
    /**
     * Stops the current pet animation from holding its frames by detaching callbacks and clearing
     * the background. It only acts when petButtonAnimation is set, and it clears that field, so a
     * second call does nothing until setAnimation assigns a new animation.
     */
    public void releaseMemory(){
    	try{
    		if(petButtonAnimation!=null){
    			
    			petButtonAnimation.setCallback(null);
    			petButtonAnimation = null;
    			petButton.getBackground().setCallback(null);
    			petButton.setBackgroundResource(0);    		
    			petButton.destroyDrawingCache();    		
    		}
    	}catch(Exception vegardFucker){
    		errors += "releaseMemory err0r\n";
    		statsButton.setText(errors);
    	}
    }
    /**
     * Charges the needs for time away: one point per 9 seconds, the same rate at which tick9 takes
     * one point each call. For example, 900 s takes 100 from each need. A sleeping pet instead
     * gains 50 sleep per 3 s, so 900 s adds 15000, which is capped at 500.
     */
    public void updateStats(long timeElapsed){
    	try{
        	long statsSubtract = timeElapsed/9;
        	if(level>0){
        		curiosity -= statsSubtract;
            	happiness -= statsSubtract;
            	hunger -= statsSubtract;
            	toilet -= statsSubtract;
            	sleep -= statsSubtract;
            	
            	if(mode.equals("sleep")){
            		releaseMemory();
            		setAnimation(R.anim.babysleep,"sleep");
            		sleep += (timeElapsed/3)*50;
            		if(sleep>max){sleep = max;}
            	}
        	}
        	
        	// Level 1 has no play or study buttons, so these two needs are held full; this keeps
        	// smallTest from counting them.
        	if(level == 1){
        		curiosity = max;
        		happiness = max;
        	
        	}
    		
        	// smallTest runs at every level, including level 0.
        	smallTest();
    	}catch(Exception vegardDum){
    		errors += "updateStats error\n";
    		statsButton.setText(errors);    		
    	}
    	
    }
    /**
     * Adds to sadness once, based on how far the lowest need has fallen under min. It does nothing
     * while all needs are at or above min.
     */
    public void smallTest(){
    	try{
        	if(curiosity<min || happiness <min || hunger <min||toilet<min||sleep<min){
    			int[] smalltest={sleep, toilet, hunger, happiness, curiosity};
    			int lastIndex = smalltest.length-1;
    			boolean done;
    			// A bubble sort over the copy: passes repeat until one pass makes no swap, which
    			// leaves the array ascending.
    			do {
    			   done=true;
    			   for(int i=0; i<lastIndex; i++) {
    			      if(smalltest[i] > smalltest[i+1]){
    			         int temp=smalltest[i+1];
    			         smalltest[i+1] = smalltest[i];
    			         smalltest[i]=temp;
    			         done=false;
    			      }
    			   }
    			} while(!done);
    			// Only the fields are clamped to 0; the sorted copy keeps the raw values, so a
    			// need at -400 still counts as 450 under min.
    			if(curiosity<0){curiosity=0;}
    			if(happiness<0){happiness=0;}
    			if(hunger<0){hunger=0;}
    			if(toilet<0){toilet=0;}
    			if(sleep<0){sleep=0;}
    			// The array is sorted ascending, so index 0 is the lowest stat. Sadness grows by
    			// how far that stat sits under min. For example, a lowest stat of -400 with min 50
    			// adds 450.
    			int smallest = smalltest[0];
    			int below = min - smallest;
    			
    			sadness += below;
    		}
    	}catch(Exception vegardSimson){
    		errors += "smalltest error\n";
    		statsButton.setText(errors);
    	}
    }
    
    
    /**
     * Sets the clock text on the time button.
     */
    public void updateTime(String timeText){
    	timeView.setText(timeText);
    }
	
    /**
     * Hides and disables the care buttons that this level uses, sets mode to dead, and turns the
     * pet into a reset button. Study and play only exist above level 1. It also hides the menu and
     * shows the death animation.
     */
    public void setDead(){
    	try{
    		setDeadButton(b_diaper); 
			setDeadButton(b_feed);
			setDeadButton(b_sleep);
			if(level>1){
				setDeadButton(b_study);
				setDeadButton(b_play);
			}
			

			// Listeners are replaced with empty ones, so a stray press on a hidden button changes
			// nothing.
			setButtonBlank(b_diaper); 
			setButtonBlank(b_feed);
			setButtonBlank(b_sleep);
			if(level>1){
				setButtonBlank(b_study);
				setButtonBlank(b_play);
			}
			
			mode = "dead";
			setResetButton(petButton);
			b_menu.setVisibility(View.INVISIBLE);
			releaseMemory();
			setAnimation(R.anim.dead,"dead");
		}catch(Exception vegardTull){
			errors += "setDead err0r\n"; 
			statsButton.setText(errors);
		}
			
    }
    
    /**
     * Hides a button and clears its drawable and text; its listener is left as it was.
     */
    public void setDeadButton(Button button){
    	button.setBackgroundResource(R.drawable.invis); 
    	button.setVisibility(View.INVISIBLE);
    	button.setText("");
    }
    
    /**
     * The death check comes before the level handler. At level 0 it only ends a play animation.
     * Levels 1 to 4 go to tick9LevelN, which raises sadness and lowers the needs.
     */
    public void tick9(){
    	if(sadness >=16500){
    		setDead();
    	}
    	if(level == 0){
    		if(mode.equals("play")){
    			releaseMemory();
        		setAnimation(R.anim.eggstill,"idle");
    		}
    	}
    	if(level == 1){
    		tick9Level1();
    	}
    	if(level == 2){
    		tick9Level2();
    	}
    	if(level == 3){
    		tick9Level3();
    	}    	
    	if(level == 4){
    		tick9Level4();
    	}
    }
    
    /**
     * Dispatches to tick3LevelN for levels 1 to 4; level 0 has no handler here.
     */
    public void tick3(){
    	if(level == 1){
    		tick3Level1();
    	}
    	if(level == 2){
    		tick3Level2();
    	}
    	if(level == 3){
    		tick3Level3();
    	}    	
    	if(level == 4){
    		tick3Level4();
    	}
    }
    
    /**
     * Dispatches to tick1LevelN for the current level, then runs the poop cycle, which only
     * happens above level 1.
     */
    public void tick1(){
    	if(level == 0){
    		tick1Level0();
    	}
    	if(level == 1){
    		tick1Level1();
    	}else if(level == 2){
    		tick1Level2();
    	}else if(level == 3){
    		tick1Level3();
    	}else if(level == 4){
    		tick1Level4();
    	}
    	if(level > 1){
    		// Cleaning lasts five tick1 calls: poopint counts from 1, and on the fifth call it
    		// passes 4 and poopDone hides the view.
    		if(cleaning){
    			poopint++;
    			if(poopint>4){
    				poopint = 0;
    				cleaning = false; 
    				poopDone();
    			}
    		}
    		// When toilet falls under 200, the pet poops once and toilet rises by 300, capped at
    		// max. For example, 150 becomes 450. No new poop comes while the old one is still
    		// shown or being cleaned.
    		if(toilet<200){
    			if(!pooped){
    				if(!cleaning){
    					pooped = true;
    					setPoopAnimation(R.anim.poop,false);
    					b_poop.setVisibility(View.VISIBLE);
    					toilet+=300;
    					if(toilet > max){toilet = max;}
    				}

    			}
    		}
        	
        	if(pooped){
        		happiness-=1;
        	}
    	}
    	
    }
    
    /**
     * Writes the level, the clock and every stat, the mode and name, and the sound flags to
     * preferences. loadPrefs reads the same keys back.
     */
    public void saveStats(){
	    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	    SharedPreferences.Editor editor = settings.edit();
	    //save level
	    editor.putInt("level", level);
		// Commit the edits!
		editor.commit();
	    
	    // The array holds seconds, minutes, hours and days at indexes 0 to 3.
	    int[] time = getTime();
	    
		int days = time[3];
		int hours = time[2];
		int minutes = time[1];
		int seconds = time[0];
		
		//save time
		editor.putInt("days", days);
		editor.putInt("hours", hours);
		editor.putInt("minutes", minutes);
		editor.putInt("seconds", seconds);
		editor.putInt("happiness", happiness);
		editor.putInt("hunger", hunger);
		editor.putInt("toilet", toilet);
		editor.putInt("curiosity", curiosity);
		editor.putInt("sleep", sleep);
		editor.putInt("sadness", sadness);
		editor.putString("mode", mode);
		editor.putString("name", name);
		
		editor.putBoolean("musicEnabled", musicEnabled);
		editor.putBoolean("musicOn", musicOn);
		editor.putBoolean("soundOn", soundOn);
		
		// Commit the edits!
		editor.commit();
    }
    
    /**
     * Saves all stats on each call.
     */
    public void tick20(){
    	//save stats
    	saveStats();
    }
    
    /**
     * Starts a new game: level 0 with all needs full, sadness 0, the clock at zero and music off.
     * It then asks for a new name, saves, and gives the pet button its egg tap again. The care
     * buttons stay hidden from setDead until a level installs them.
     */
    public void reset(){
    	level = 0;
    	curiosity = max;
    	happiness = max;
    	hunger = max;
    	sadness = 0;
    	sleep = max;
    	toilet = max;
    	mode = "idle";
    	petButton.setBackgroundResource(R.drawable.invis);
    	setAnimation(R.anim.eggchill,"idle");
    	int[] time = new int[4];
    	for(int i = 0;i < time.length;i++){
    		time[i]=0;
    	}
    	sleeper.setTime(time);

    	stopMusic();
    	musicEnabled = false;
    	musicOn = false;
    	b_music.setBackgroundResource(R.drawable.invis);
    	b_music.setClickable(false);
    	// inputName returns at once if a dialog still has settingName set.
    	inputName();
    	saveStats();  
    	petButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {			
				releaseMemory();			
				setAnimation(R.anim.eggchill,"idle");	   	
			}
		});
    }
    
    public int[] getTime(){
    	return sleeper.getTime();
    }
    
    /**
     * Rebuilds the buttons and listeners for the loaded level. newGame 1 keeps the loaded needs
     * instead of refilling them. Level 0 installs nothing and keeps the egg listener from
     * onCreate.
     */
    public void loadLevel(){
    	try{
    		if(level == 1){
        		levelup1(1);
        	}else if(level == 2){
        		levelup2(1);
        	}else if(level == 3){
        		levelup3(1);
        	}else if(level == 4){
        		levelup4(1);
        	}
    	}catch(Exception vegardFyen){
    		errors += "loadLevel err0r\n"; 
			statsButton.setText(errors);
    	}
    }
    
    /**
     * Restores the level, clock, stats, mode, name and sound flags from preferences. Any key that
     * is missing keeps the current field value, and the clock defaults to zero. It returns the
     * clock array that was set on the sleeper.
     */
    public int[] loadPrefs(){
    	int[] time = new int[4];
    	try{
    		SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
    		{ 
    			// A stored level of 0 leaves the current level unchanged.
    			if(settings.getInt("level", level)!=0){
    				level = settings.getInt("level", level);
    			}
    			
    			for(int i = 0; i < time.length; i++){
    				time[i] = 0;
    			}
    			
    			// Each clock field is read on its own, so a bad value only loses that one field.
    			try{time[0] = settings.getInt("seconds", time[0]);}catch(Exception lol){}
    			try{time[1] = settings.getInt("minutes", time[1]);}catch(Exception lol){}
    			try{time[2] = settings.getInt("hours", time[2]);}catch(Exception lol){}
    			try{time[3] = settings.getInt("days", time[3]);}catch(Exception lol){}
    			
    			
    			sleeper.setTime(time);
    			happiness = settings.getInt("happiness", happiness);
    			hunger = settings.getInt("hunger", hunger);
    			toilet = settings.getInt("toilet", toilet);
    			curiosity = settings.getInt("curiosity", curiosity);
    			sleep = settings.getInt("sleep", sleep);
    			sadness = settings.getInt("sadness", sadness);
    			mode = settings.getString("mode", mode);
    			name = settings.getString("name", name);
    			// Asks for a name when none is stored, or when it is empty after the first run.
    			if(name == null || ("".equals(name) && first == false))
    				inputName();
    			
    			musicEnabled = settings.getBoolean("musicEnabled", musicEnabled);
    			musicOn = settings.getBoolean("musicOn", musicOn);
    			soundOn = settings.getBoolean("soundOn", soundOn);
    			
    			// A stored dead pet is shown dead again. onResume's loadLevel then rebuilds the
    			// buttons for the stored level.
    			if(mode.equals("dead")){
    				setDead();
    			}
    		}
        	
    	}catch(Exception errorEpic){
    		errors += "loadPrefs error\n"; 
			statsButton.setText(errors);
    	}
		
		return time;
    }
    /**
     * Replaces the listener with one that does nothing; the button stays clickable.
     */
    public void setButtonBlank(Button button){
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});	
    }
   
    /**
     * Pet tap for levels 1 to 4. It resets waitint, plays one of two tap animations at random, and
     * plays that level's nudge sound. It pauses music at levels 2 and 4 and pauses the looping
     * sound at level 3. A tap at level 0 does nothing.
     */
    public void setPetButtonStart(){
	   	petButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				waitint = 0;
	  			if(level == 1){
	  				setTapAnimation(R.anim.babytap1,R.anim.babytap2);
	  				if(soundOn){
						playSound(SOUND_NUDGE_BABY,0);
	  				}
	  			}else if(level == 2){
	  				setTapAnimation(R.anim.childtap1,R.anim.childtap2);
	  				stopMusic();
  					if(soundOn){
						playSound(SOUND_NUDGE_CHILD,0);
	  				}
	  			}else if(level == 3){
	  				setTapAnimation(R.anim.adulttap1,R.anim.adulttap2);
	  				if(soundOn){
						playSound(4,0);
	  				}
	  				// streamID is 0 until a looping sound has been started.
	  				if(streamID!=0){
	  	    			soundPool.pause(streamID);
	  	    		}
	  			}else if(level == 4){
	  				setTapAnimation(R.anim.oldtap1,R.anim.oldtap2);
	  				stopMusic();
	  				if(soundOn){
						playSound(5,0);
	  				}
	  			}
			}
		});
    }
    
    /**
     * A tap counts in resethelper; the second tap in a row sets it back to 0 and opens the death
     * dialog, then hides the time button and removes its action. For example, taps give 1, then 2,
     * and 2 opens the dialog.
     */
    public void setResetButton(Button button){
      	button.setVisibility(View.VISIBLE);
      	button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
					resethelper +=1;
					if(resethelper > 1){
						resethelper = 0;
						mode = "dead";
						popup();
						timeView.setBackgroundResource(R.drawable.invis); 
						timeView.setVisibility(View.INVISIBLE);
						setButtonBlank(timeView);
						timeView.setText("");
					}
			}
		});	
    }
    
    /**
     * Shows the help or death dialog. The title is the name, or a default while no name is set.
     * While it is open, settingName blocks inputName.
     */
    public void popup(){ // set Title for Alert Dialog
    	
    	settingName = true;
    	
	    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	    if(name != null && !name.equals("")){
	    	alertDialog.setTitle(name);
	    }else{
	    	alertDialog.setTitle("Retro Pet Cow");
	    }
	    
	    // Compared by reference; the death text comes from index 6 and offers Start over, which
	    // calls reset.
	    if(mode == "dead"){
	    	alertDialog.setMessage(info[6]);
	    	alertDialog.setButton("Start over",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							System.out.println("reset");
							settingName = false;
							reset();
						}
					});
			alertDialog.setButton2("Later",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							System.out.println("Later");
							settingName = false;
						}
					});
	    }else{
	    	// info must hold an entry at the current level, which for levels 0 to 4 it does.
	    	alertDialog.setMessage(info[level]);
	    	
			// Setting OK Button 
			alertDialog.setButton("Close",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							System.out.println("OK");
							settingName = false;
							
							// After the welcome dialog on the first run, closing it asks for the
							// name once.
							if(first){
								first = false;
								inputName();
							}
						}
					});	
	    }
		alertDialog.setIcon(R.drawable.cicon);// setting alert dialog icon
		// Showing Alert Dialog
		alertDialog.show();
    }
    
    /**
     * Builds the seven texts by joining in name. It must run again after the name changes, because
     * the name is not looked up when a dialog is shown.
     */
    public void setInfo(){
    	info = new String[7];
    	info[0] = "Welcome to the Retro Pets-android app!\n\nThis app brings you a two virtual pets. The free version includes a virtual cow!\n\nYou " +
    			"can basically just keep the cow in your pocket and wait for it to grow, but you do have to care for him a little.\n\n" +
    			"Right now he is just an egg, so you are going to have to wait for the egg to hatch.\n\n" +
    			"Press the ? button to see this message again.\nPress OK to make this text dissapear.";
    	info[1] = "Congratulations!\nYour egg has hatched into a baby cow!\n\nNow that " + name +
				" is out of the egg, you're going to have to care for him.\n\nPress the menu button to display your different options."+
				"\n\n You are going to have to feed him, change his diaper and make him sleep.\nBabies don't do much more than that do they?\n" +
				"If you fail to keep "+
				name + " happy, he will start crying and eventually, he will die!";
    	info[2] = name+" has grown into a teenager!\n\nYou still have to care for him, but things have changed a bit.\n\nYou don't have to change his diaper anymore as he will just do his business on the ground instead."+
				"\nYou do have to clean up after him however.\nThere is a bucket in the menu for that.\n\n"+name+"'s favourite food is the grass-burger, and he loves listening to music. He also has to study from time to time. These options are still in the menu."+
				"\n\nKeep "+
				name + " happy and he will grow even older!";    	
    	info[3] = name+" has grown into an adult!\n\nThe methods for caring for him have changed yet again!\n\n"+name+" likes watching TV, and enjoys a healthy plate of grass.\nHe also has to work now and then.\n\nAll the options are still located in the menu."+
				"\n\nYou still have to clean up after him.\nRemember, "+
				name + " IS just a cow!\n\nWell done getting him this old!\nCan you make him grow again?";
    	info[4] = "Your adult cow has grown old!\n\n"+name+ " is now old and grumpy..\n\nThe only thing that makes him happy is listening to his gramophone."+
				"\nHe has lost the ability to chew, so you're going to have to give " + name + " an IV drip to keep him fed.\n\n" +
				"All his options are still displayed in the menu.\n\nThis is the last stage of this version of Retro Pets.\nClick the heart button to try the full version!";
    	info[5] = "This is the last stage of the lite version of Retro Pets.\nGet the full version to unlock the next stages!";
    	info[6] = name+ " is dead!\nYou failed to care enough for it, and this is what happens when you do such a horrible thing.\nWould you like to start over?"; 
    }
    
    /**
     * Makes the help button open popup and clears helpEnabled.
     */
    public void setHelpButton(){
    	helpEnabled = false;
    	b_help.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				popup();
			}
		});	
    }

    /**
     * Shows the menu button closed and makes each tap toggle the menu.
     */
    public void setMenuButton(){
    	b_menu.setBackgroundResource(R.drawable.buttonblue);
    	b_menu.setVisibility(View.VISIBLE);
    	b_menu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				menuMethod();
			}
		});
    	
    }
    public void menuMethod(){
		    	
    	if(soundOn){
			playSound(6,0);
		}
    	// The menu button grows by a per-level factor on open and shrinks by the same factor on
    	// close. menuLevel keeps the level it was opened at, so a level jump while it is open
    	// still returns it to its start. For example, a 40 px button opened at level 1 becomes
    	// 200 px and closes to 40 px at level 2.
    	if(!menuEnabled){
    		menuEnabled = true;
    		menuLevel = level;
    		b_menu.setBackgroundResource(R.drawable.buttonblueup);
    		if(level==1){
    			b_menu.setHeight(b_menu.getHeight()*5);
    		}else if(level==2||level==3){
    			b_menu.setHeight(b_menu.getHeight()*7);
    		}else if(level>3){
    			b_menu.setHeight(b_menu.getHeight()*6);
    		}
    		
    	
    	// Level 1 shows diaper, bottle and sleep. Levels 2 and 3 show feed, sleep, play and study
    	// with their own drawables. Level 4 shows feed, sleep and play, and turns off study.
    	if(level == 1){
    		b_diaper.setBackgroundResource(R.drawable.buttondiaper);
    		b_diaper.setClickable(true);
    		b_diaper.setVisibility(View.VISIBLE);
    		b_feed.setBackgroundResource(R.drawable.buttonbottle);
    		b_feed.setClickable(true);
    		b_feed.setVisibility(View.VISIBLE);
    		b_sleep.setBackgroundResource(R.drawable.buttonsleep);
    		b_sleep.setClickable(true);
    		b_sleep.setVisibility(View.VISIBLE);
    	}else{
    		if(level == 2){
    			b_feed.setBackgroundResource(R.drawable.buttonburger);
        		b_feed.setClickable(true);
        		b_sleep.setBackgroundResource(R.drawable.buttonsleep);
        		b_sleep.setClickable(true);
        		b_play.setBackgroundResource(R.drawable.buttonmusic);
        		b_play.setClickable(true);
        		b_study.setBackgroundResource(R.drawable.buttonbooks);
        		b_study.setClickable(true);
        		
        		b_feed.setVisibility(View.VISIBLE);
        		b_sleep.setVisibility(View.VISIBLE);
        		b_play.setVisibility(View.VISIBLE);
        		b_study.setVisibility(View.VISIBLE);
    		}else if(level == 3){
    			b_feed.setBackgroundResource(R.drawable.buttonplate);
        		b_feed.setClickable(true);
        		b_sleep.setBackgroundResource(R.drawable.buttonsleep);
        		b_sleep.setClickable(true);
        		b_play.setBackgroundResource(R.drawable.buttontv);
        		b_play.setClickable(true);
        		b_study.setBackgroundResource(R.drawable.buttonbriefcase);
        		b_study.setClickable(true);
        		
        		b_feed.setVisibility(View.VISIBLE);
        		b_sleep.setVisibility(View.VISIBLE);
        		b_play.setVisibility(View.VISIBLE);
        		b_study.setVisibility(View.VISIBLE);
    		}else if(level == 4){
    			b_feed.setBackgroundResource(R.drawable.buttonintravenos);
        		b_feed.setClickable(true);
        		b_sleep.setBackgroundResource(R.drawable.buttonsleep);
        		b_sleep.setClickable(true);
        		b_play.setBackgroundResource(R.drawable.buttongramophone);
        		b_play.setClickable(true);
        		b_study.setBackgroundResource(R.drawable.invis);
        		b_study.setClickable(false);
        		
        		b_feed.setVisibility(View.VISIBLE);
        		b_sleep.setVisibility(View.VISIBLE);
        		b_play.setVisibility(View.VISIBLE);
    		}
    		
    		// Above level 1 the diaper button is the bucket. Its visible drawable appears only
    		// while poop waits; otherwise an invisible bucket drawable is used, but the button
    		// stays clickable.
    		if(level>1){
    			if(!pooped){
    				b_diaper.setBackgroundResource(R.drawable.buttonbucketinvis);
    				b_diaper.setClickable(true);
    			}else{
    				b_diaper.setBackgroundResource(R.drawable.buttonbucket);
    				b_diaper.setClickable(true);
    			}
    			b_diaper.setVisibility(View.VISIBLE);
    		}
    	}
    	}else{
    		// Closing hides every care button the current level uses. The height is divided by the
    		// factor of the level that opened the menu.
    		menuEnabled = false;
    		b_menu.setBackgroundResource(R.drawable.buttonblue);
    		if(menuLevel==1){
    			b_menu.setHeight(b_menu.getHeight()/5);
    		}else if(menuLevel==2||menuLevel==3){
    			b_menu.setHeight(b_menu.getHeight()/7);
    		}else if(menuLevel>3){
    			b_menu.setHeight(b_menu.getHeight()/6);
    		}
    		
    		if(level == 1){
        		b_diaper.setBackgroundResource(R.drawable.invis);
        		b_diaper.setClickable(false);
        		b_feed.setBackgroundResource(R.drawable.invis);
        		b_feed.setClickable(false);
        		b_sleep.setBackgroundResource(R.drawable.invis);
        		b_sleep.setClickable(false);
        		
        		b_diaper.setVisibility(View.INVISIBLE);
        		b_feed.setVisibility(View.INVISIBLE);
        		b_sleep.setVisibility(View.INVISIBLE);
        	}else if(level == 2 || level == 3){
        			b_diaper.setBackgroundResource(R.drawable.invis);
            		b_diaper.setClickable(false);
            		b_feed.setBackgroundResource(R.drawable.invis);
            		b_feed.setClickable(false);
            		b_sleep.setBackgroundResource(R.drawable.invis);
            		b_sleep.setClickable(false);
            		b_play.setBackgroundResource(R.drawable.invis);
            		b_play.setClickable(false);
            		b_study.setBackgroundResource(R.drawable.invis);
            		b_study.setClickable(false);
            		
            		b_diaper.setVisibility(View.INVISIBLE);
            		b_feed.setVisibility(View.INVISIBLE);
            		b_sleep.setVisibility(View.INVISIBLE);
            		b_play.setVisibility(View.INVISIBLE);
            		b_study.setVisibility(View.INVISIBLE);
        	}else if(level > 3){
        			b_diaper.setBackgroundResource(R.drawable.invis);
            		b_diaper.setClickable(false);
            		b_feed.setBackgroundResource(R.drawable.invis);
            		b_feed.setClickable(false);
            		b_sleep.setBackgroundResource(R.drawable.invis);
            		b_sleep.setClickable(false);
            		b_play.setBackgroundResource(R.drawable.invis);
            		b_play.setClickable(false);
            		b_study.setBackgroundResource(R.drawable.invis);
            		b_study.setClickable(false);
            		
            		b_diaper.setVisibility(View.INVISIBLE);
            		b_feed.setVisibility(View.INVISIBLE);
            		b_sleep.setVisibility(View.INVISIBLE);
            		b_play.setVisibility(View.INVISIBLE);
            		b_study.setVisibility(View.INVISIBLE);
        	}
    		
    	}
    }
    
    
    /**
     * Shows the egg's top-off animation and makes the pet button do nothing while it plays.
     */
    public void preLevel1(){
    	System.out.println("preLevel1");
    	releaseMemory();
    	setAnimation(R.anim.eggtopoff,"idle");
    	petButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
    }
    
    /**
     * Installs the level 1 buttons. newGame 0 fills hunger, toilet and sleep, and newGame 1 keeps
     * the loaded values. The feed and diaper presses run a timed action that tick1Level1 ends. The
     * sleep press toggles between sleeping and idle.
     */
    public void levelup1(int newGame){
    	System.out.println("levelup1");		    	
    	setGetProButton();
    	try{
    		try{
	        	setMenuButton();
	        	
			}catch(Exception kent){
				errors += "err0r zorvik\n"; 
				statsButton.setText(errors);
			}
    		if(newGame == 0){
				hunger = max;
				toilet = max;
				sleep = max;
			}
    		setPetButtonStart();
	  		releaseMemory();
	  		setAnimation(R.anim.babychill,"idle");
	    	
			// level is set after setMenuButton and setPetButtonStart, which is fine because their
			// listeners read level only when pressed.
			level = 1;
			
	    	b_feed.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						// Ignored while another timed action runs; tick1Level1 clears modeon after
						// four calls.
						if(!modeon){
							releaseMemory();
				    		setAnimation(R.anim.babyfeed,"feed");
				    		modeon = true;

				    		resethelper = 0;
				    		// The check is made before adding, so a need just under max can go
				    		// past it. For example, 450 becomes 650, and later ticks bring it back
				    		// down.
				    		if(hunger<max){
				    			hunger += 200;
				    		}
						}
					}catch(Exception olaf){
						errors += "marrin err0r\n";
						statsButton.setText(errors);
					}
					
				}
			});
	    	
	    	
	    	
	    	b_diaper.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try{
						if(!modeon){
							releaseMemory();
				    		setAnimation(R.anim.babydiaper,"diaper");
				    		modeon = true;
				    		
				    		resethelper = 0;
				    		if(toilet<max){
				    			toilet += 200;
				    		}
						}
					}catch(Exception mai){
						errors += "tesko err0r\n";
						statsButton.setText(errors);
					}
				}
			});
	    	
	    	b_sleep.setOnClickListener(new View.OnClickListener() {
	    		@Override
				public void onClick(View v) {
	    		// Each press counts; the 20th press in a row jumps to the next level instead of
	    		// toggling sleep.
	    		resethelper += 1;
	    		if(resethelper>19){
	    			resethelper = 0;
	    			jumpLevel();
	    		}else{
	    			if(!modeon){
	        			// A press while asleep wakes the pet and clears modeon. A press while
	        			// awake starts sleep, and tick3Level1 then adds 50 on each call until max.
	        			if(!mode.equals("sleep")){
	    		    		releaseMemory();
	        		    	setAnimation(R.anim.babysleep,"sleep");
	    					
	    					if(sleep < max){
	    		    			sleep += 50;
	    		    		}
	    					
	    		    		modeon = true;
	    		    		// Only the mode is saved here, so onResume finds sleep and keeps the
	    		    		// pet asleep.
	    		    		saveMode();
	        		}else{
	        			releaseMemory();
	        			setAnimation(R.anim.babychill,"idle");
	        			
	        			
	        			modeon = false;
	        		}

	      	   	}
	    		}
			}	   	
	    	});
	  		
	  		// Ends idle even after the babychill animation, so any mode restored before this call
	  		// is replaced.
	  		mode = "idle";	    	
    	}catch(Exception vegardKjeller){
    		errors += "levelup1 error\n"; 
			statsButton.setText(errors);
    	}
    	
    }
    
    /**
     * Shows an animation resource on the pet and starts it, then records the new mode. The
     * resource must make an AnimationDrawable, or the cast throws. Callers run releaseMemory first
     * to drop the old animation.
     */
    public void setAnimation(int animation, String modeSet){
    	petButton.setBackgroundResource(animation);    						
		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
		petButtonAnimation.start();
		mode = modeSet;
    }
    /**
     * Shows the poop view with the given animation. With clean true it also starts the cleaning
     * count in tick1.
     */
    public void setPoopAnimation(int animation, boolean clean){
    	System.out.println("setPoopAnimation: "+animation);
    	b_poop.setBackgroundResource(animation);
    	b_poop.setVisibility(View.VISIBLE);
    		// The old drawable is made visible before the field moves to the new background.
    		b_poopAnimation.setVisible(true, false);
    		b_poopAnimation = (AnimationDrawable)b_poop.getBackground();
        	b_poopAnimation.start();
        	if(clean){
        		cleaning = true;
        	}
    	
    }
    
    /**
     * Ends a poop cycle: it clears pooped, hides the view and hides its animation.
     */
    public void poopDone(){
    	System.out.println("poopDone");
    	pooped = false;
    	b_poop.setVisibility(View.INVISIBLE);
    	b_poopAnimation.setVisible(false,false);
    	
    }
    
    /**
     * The bucket press does something only while poop is waiting. It starts the cleaning
     * animation, hides the bucket and clears pooped. The poop view stays until poopDone, five
     * tick1 calls later.
     */
    public void setPoopButton(Button button){
    	System.out.println("setPoopButton");
    		button.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View v) {
    				resethelper = 0;
    				if(pooped){
    					setPoopAnimation(R.anim.poopclean,true);
    					b_diaper.setBackgroundResource(R.drawable.buttonbucketinvis);
    					b_diaper.setClickable(false);
    					pooped = false;
    				}
    				
    			}
    		});
    	
    	
    }
    
    /**
     * Picks one of two animations at random and sets mode to tapped, which the level's tick1
     * handler turns back to idle on its next call. modeon is cleared, so a tap also ends any timed
     * action.
     */
    public void setTapAnimation(int anim1, int anim2){
		int i = new Random().nextInt(2);
		modeon = false;
		if(i==0){
			releaseMemory();
			setAnimation(anim1,"tapped");					
		} else if(i == 1){
			releaseMemory();
			setAnimation(anim2,"tapped");						
		} 
    }
       
    /**
     * Installs the level 2 buttons. newGame 0 fills all five needs. Feed, study and sleep stop the
     * music. Play raises happiness and starts music when sound is on. The bucket cleans up poop.
     */
    public void levelup2(int newGame){
		
    	try{
        	setMenuButton();		    	
				
	    	setGetProButton();
		
    		if(newGame == 0){
				hunger = max;
				toilet = max;
				curiosity = max;
				happiness = max;
				sleep = max;
			}
    		setPetButtonStart();
    		releaseMemory();
    		setAnimation(R.anim.childidle,"idle");
    		
			level = 2;
			
			try{
				// No modeon check here, so repeated presses each add hunger; tick3Level2 ends the
				// animation after four calls.
				b_feed.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						stopMusic();
						releaseMemory();
						setAnimation(R.anim.childeat,"feed");
						
				    	resethelper = 0;
						if(hunger<max){
			    			hunger += 200;
			    		}
			    		
					}
				});
				
		    	setPoopButton(b_diaper);
								
		    	// Every press that is not the 20th starts sleep again; tick9Level2 returns the pet
		    	// to idle once sleep reaches max.
		    	b_sleep.setOnClickListener(new View.OnClickListener() {
		    		@Override
					public void onClick(View v) {
		    			resethelper +=1;
		    			if(resethelper>19){
		    				resethelper = 0;
		    				jumpLevel();
		    			}else{
		    				stopMusic();
					    	if(sleep<max){
					    		sleep += 50;
					    	}
					    	releaseMemory();
				    		setAnimation(R.anim.childsleep,"sleep");
				    		
				    	
		    			}
		    		}
				});
		    	
		    	b_study.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						stopMusic();
						releaseMemory();
						setAnimation(R.anim.childstudy,"study");						
				    	resethelper = 0;
						if(curiosity<max){
			    			curiosity += 200;
			    		}
					}
				});
		    	
		    	b_play.setOnClickListener(new View.OnClickListener() {
		    		@Override
					public void onClick(View v) {
		    		releaseMemory();
					setAnimation(R.anim.childplay,"play");
		    		
		    		resethelper = 0;
					if(happiness<max){
		    			happiness += 200;
		    		}
		    		
					if(soundOn){
						playMusic();
					}
				}
		    	});    	
		    	
		    	mode = "idle";
			}catch(Exception level2Buttons){
				errors += "level2Buttons\n"; 
				statsButton.setText(errors);
			}
			
    	}catch(Exception epleOla){
    		errors += "levelup2 err0r\n"; 
			statsButton.setText(errors);
    	}

    }
    
    /**
     * Installs the level 3 buttons. newGame 0 fills all five needs. Play starts the looping talk
     * sound, and feed, sleep and study stop it. Feed and study are timed and block other presses
     * through modeon.
     */
    public void levelup3(int newGame){

    	setGetProButton();
    	try{
        	setMenuButton();
    	
	    	if(newGame == 0){
				hunger = max;
				toilet = max;
				curiosity = max;
				happiness = max;
				sleep = max;
			}
	    	setPetButtonStart();
	    	releaseMemory();
	    	setAnimation(R.anim.adultidle,"idle");
	    	
			level = 3;
			
			try{
				b_feed.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(!modeon){
							// Stops the looping talk sound before another action's animation
							// starts.
							if(streamID!=0){
				    			soundPool.stop(streamID);
				    		}
				    		
				    		releaseMemory();
							setAnimation(R.anim.adulteat,"feed");								
							
					    	resethelper = 0;
							if(hunger<max){
				    			hunger += 200;
				    		}
				    		
					    	modeon = true;
						}
					}
				});
				
		    	setPoopButton(b_diaper);
				
		    	b_sleep.setOnClickListener(new View.OnClickListener() {
		    		@Override
					public void onClick(View v) {
		    			// Presses while a timed action runs are ignored and do not count toward
		    			// the level jump.
		    			if(!modeon){

			    			resethelper +=1;
			    			if(resethelper>19){
			    				resethelper = 0;
			    				jumpLevel();
			    			}else{
			    				if(streamID!=0){
					    			soundPool.stop(streamID);
					    		}
				        		
				    			releaseMemory();
					    		setAnimation(R.anim.adultsleep,"sleep");
				        	
						    	if(sleep<max){
						    		sleep += 50;
						    	}
			    			}
		    			}
		    		}
				});
		    	
		    	b_study.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(!modeon){
							if(streamID!=0){
				    			soundPool.stop(streamID);
				    		}
				    		
				    		releaseMemory();
							setAnimation(R.anim.adultwork,"study");								
					    	resethelper = 0;
							if(curiosity<max){
				    			curiosity += 200;
				    		}
				    		
					    	modeon = true;
						}
					}
				});
		    	
		    	b_play.setOnClickListener(new View.OnClickListener() {
		    		@Override
					public void onClick(View v) {
		    			if(!modeon){
		    				if(soundOn){
							    // Loop -1 keeps the sound going and stores its stream in streamID
							    // so it can be stopped later.
							    playSound(7,-1);
		    				}
		    				
				    		
				    		releaseMemory();
							setAnimation(R.anim.adultplay,"play");								
					    	resethelper = 0;
							if(happiness<max){
				    			happiness += 200;
				    		}
				    	}
					}
		    	});
				
		    	mode = "idle";
			}catch(Exception level3Buttons){
				errors += "level3Buttons\n"; 
				statsButton.setText(errors);
			}
    	}catch(Exception epleAdult){
    		errors += "levelup3 err0r\n"; 
			statsButton.setText(errors);
    	}
    }
    
    /**
     * Installs the level 4 buttons. newGame 0 fills all five needs. Study does nothing at this
     * level, play starts music when sound is on, and the 20th sleep press in a row ends the game.
     */
    public void levelup4(int newGame){
    	setGetProButton();
    	try{
        	setMenuButton();
        	
        	if(newGame == 0){
				hunger = max;
				toilet = max;
				curiosity = max;
				happiness = max;
				sleep = max;
			}
	    	setPetButtonStart();
	    	releaseMemory();
	    	setAnimation(R.anim.oldidle,"idle");
	    	
			level = 4;
			
			try{
				b_feed.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(!modeon){
							stopMusic();
				    		releaseMemory();
							setAnimation(R.anim.oldeat,"feed");								
							
					    	resethelper = 0;
							if(hunger<max){
				    			hunger += 200;
				    		}
				    		
					    	modeon = true;
						}
					}
				});
				
		    	setPoopButton(b_diaper);
				
		    	b_sleep.setOnClickListener(new View.OnClickListener() {
		    		@Override
					public void onClick(View v) {

		    			// There is no level after 4, so 20 presses in a row kill the pet and then
		    			// reset to a new egg at once.
		    			resethelper +=1;
		    			if(resethelper>19){
		    				resethelper = 0;
			    			
			    			setDead();
			    			setResetButton(petButton);
			    			reset();
			    			
		    			}else{
		    				if(!modeon){
				    			stopMusic();
				        		releaseMemory();
					    		setAnimation(R.anim.oldsleep,"sleep");
					        	
						    	if(sleep<max){
						    		sleep += 50;
						    	}
		    				}
		    			}
		    		}
				});
		    	
		    	b_study.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
		    	
		    	b_play.setOnClickListener(new View.OnClickListener() {
		    		@Override
					public void onClick(View v) {
		    			if(!modeon){

				    		releaseMemory();
							setAnimation(R.anim.oldplay,"play");								
					    	
							resethelper = 0;
							if(happiness<max){
				    			happiness += 200;
				    		}
							if(soundOn){
								playMusic();
							}
				    	}
					}
		    	});
				
		    	mode = "idle";
			}catch(Exception level4Buttons){
				errors += "level4Buttons\n"; 
				statsButton.setText(errors);
			}
    	}catch(Exception epleOld){
    		errors += "levelup4 err0r\n"; 
			statsButton.setText(errors);
    	}
		
    }
    
    /**
     * Writes only the mode, without the other stats.
     */
    public void saveMode() {	    	
	    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	    SharedPreferences.Editor editor = settings.edit();
	    
	    editor.putString("mode", mode);
		// Commit the edits!
		editor.commit();
    } 
	
	/**
	 * At level 0 a play mode ends after two tick1 calls.
	 */
	public void tick1Level0(){
		if(mode.equals("play")){
    		waitint++;
    		if(waitint>= 2){
    			waitint = 0;
        		modeon = false;
    			releaseMemory();
        		setAnimation(R.anim.eggstill,"idle");
    		}
    	}
	}
	
	/**
	 * Feed and diaper each end after four tick1 calls and clear modeon. A tapped animation ends on
	 * the next call.
	 */
	public void tick1Level1(){
		if(mode.equals("feed")){
    		
    		waitint++;
    		if(waitint>= 4){
    			waitint = 0;
        		modeon = false;
    			releaseMemory();
        		setAnimation(R.anim.babychill,"idle");
    		}
    	}
    	if(mode.equals("diaper")){
    		waitint++;
    		if(waitint>= 4){
    			waitint = 0;
        		modeon = false;
    			releaseMemory();
        		// Same as setAnimation with babychill and idle, written out step by step.
        		petButton.setBackgroundResource(R.anim.babychill);						
        		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
        		petButtonAnimation.start();
        		mode = "idle";
    		}
    	
    	}
    	if(mode.equals("tapped")){
    			releaseMemory();
        		setAnimation(R.anim.babychill,"idle");
    	}
	}
	
	public void tick3Level1(){
    	// While sleeping, modeon is cleared so feed and diaper presses are taken again.
    	if(mode.equals("sleep")){
    		modeon = false;
    	}
    	
    	// At level 1, sadness clears only when the three stats the player can raise are all above
    	// min.
    	if(hunger >min && toilet>min && sleep>min){
    		if(sadness>0){
    			sadness=0;
    		}
    	}
    	// Sleep rises by 50 per call. Once it reaches max, the pet wakes to idle. For example, 420
    	// becomes 470, then 520, and then it wakes.
    	if(mode.equals("sleep")){
    		if(sleep < max){
    			sleep += 50;
    		}
    		
    		if(sleep >= max){
    			releaseMemory();
    	    	petButton.setBackgroundResource(R.anim.babychill);						
    			petButtonAnimation = (AnimationDrawable)petButton.getBackground();
    			petButtonAnimation.start();
    			mode = "idle";
    		}
    	}

    	
    	// Only an idle pet turns sad. A sad pet goes back to idle once sadness is 4 or less, which
    	// the clearing above sets to 0.
    	if(sadness>4){
    		if(!mode.equals("sad") && mode.equals("idle")){
    			releaseMemory();
        		petButton.setBackgroundResource(R.anim.babycry);						
        		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
        		petButtonAnimation.start();
        		mode = "sad";
    		}
    	}
    	if(mode.equals("sad")&&sadness<=4&&!mode.equals("dead")){
    		releaseMemory();
    		petButton.setBackgroundResource(R.anim.babychill);						
    		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
    		petButtonAnimation.start();
    		mode = "idle";
    		
    	}
        	
	}
	
	/**
	 * Each need under min adds one point to sadness, so up to three per call, and sadness stops
	 * rising at 16500. A sleeping pet wakes when sleep is full. Then each positive need falls by
	 * one.
	 */
	public void tick9Level1(){
		if(toilet<min){
    		if(sadness<16500){
    			sadness+=1;
    		}
    		
		}
		if(hunger<min){
    		if(sadness<16500){
    			sadness+=1;
    		}
    		
		}
		if(sleep<min){
    		if(sadness<16500){
    			sadness+=1;
    		}
    		
		}
		if(mode.equals("sleep")){
    		if(sleep>=max){
        		releaseMemory();
    	    	petButton.setBackgroundResource(R.anim.babychill);						
    			petButtonAnimation = (AnimationDrawable)petButton.getBackground();
    			petButtonAnimation.start();
    			mode = "idle";
    		}
    	}
    	
    	if(hunger > 0){
    		hunger -= 1;
    	}
    	if(toilet > 0){
    		toilet -= 1;
    	}
    	if(sleep > 0){
    		sleep -= 1;
    	}
	}
	
	/**
	 * A tapped animation at level 2 ends on the next tick1 call.
	 */
	public void tick1Level2(){
		if(mode.equals("tapped")){
			releaseMemory();
    		setAnimation(R.anim.childidle,"idle");
    		
		}
	}
	
	/**
	 * Feed and study each end after four calls. Sadness clears only when all five needs are above
	 * min. Sleep gains 50 and play gains 100 happiness per call. The same sad and idle switching
	 * as level 1 applies.
	 */
	public void tick3Level2(){
		if(mode.equals("feed")){
    		
    		waitint++;
    		if(waitint>= 4){
    			waitint = 0;
        		releaseMemory();
        		petButton.setBackgroundResource(R.anim.childidle);						
        		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
        		petButtonAnimation.start();
        		mode = "idle";
    		}
    	}
    	if(mode.equals("study")){
    	
    		waitint++;
    		if(waitint>= 4){
    			waitint = 0;
        		releaseMemory();
        		petButton.setBackgroundResource(R.anim.childidle);						
        		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
        		petButtonAnimation.start();
        		mode = "idle";
        		
    		}
    	
    	}
    	   	
    	if(hunger >min && toilet>min && sleep>min&&happiness>min&&curiosity>min){
    		if(sadness>0){
    			sadness=0;
    		}
    	}
    	
    	if(mode.equals("sleep")){
    		
    		if(sleep < max){
    			sleep += 50;
    		}
    		
    	}
    	
    	if(mode.equals("play")){
    		if(happiness<max){
        		happiness += 100;
        	}
    	}
    	
    	if(sadness>4){
    		if(!mode.equals("sad") && mode.equals("idle")){
    			releaseMemory();
        		petButton.setBackgroundResource(R.anim.childsad);						
        		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
        		petButtonAnimation.start();
        		mode = "sad";
    		}
    	}
    	if(mode.equals("sad")&&sadness<=4&&!mode.equals("dead")){
    		releaseMemory();
    		petButton.setBackgroundResource(R.anim.childidle);						
    		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
    		petButtonAnimation.start();
    		mode = "idle";
    		
    	}
        	
	}
	
	/**
	 * Adds one point of sadness per call when any need is under min, however many are low, and
	 * stops at 16500. A sleeping pet wakes at full sleep. All five needs fall by one while
	 * positive.
	 */
	public void tick9Level2(){
		if(toilet<min||happiness<min||curiosity<min||hunger<min||sleep<min){
    		if(sadness<16500){
    			sadness+=1;
    		}
    		
		}
    	
		if(mode.equals("sleep")){
    		if(sleep>=max){
        		releaseMemory();
    	    	petButton.setBackgroundResource(R.anim.childidle);						
    			petButtonAnimation = (AnimationDrawable)petButton.getBackground();
    			petButtonAnimation.start();
    			mode = "idle";
    		}
    	}
    	if(hunger > 0){
    		hunger -= 1;
    	}
    	if(toilet > 0){
    		toilet -= 1;
    	}
    	if(sleep > 0){
    		sleep -= 1;
    	}
    	if(curiosity > 0){
    		curiosity -= 1;
    	}
    	if(happiness > 0){
    		happiness -=1;
    	}
	}
	
	/**
	 * Tapped ends on the next call. Feed ends after four calls and study after six, and both clear
	 * modeon.
	 */
	public void tick1Level3(){
		if(mode.equals("tapped")){
			releaseMemory();
    		setAnimation(R.anim.adultidle,"idle");
    		
		}
		if(mode.equals("feed")){
    		
    		waitint++;
    		if(waitint>= 4){
    			waitint = 0;
    			modeon = false;
        		releaseMemory();
        		petButton.setBackgroundResource(R.anim.adultidle);						
        		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
        		petButtonAnimation.start();
        		mode = "idle";
    		}
    	}
    	if(mode.equals("study")){
    	
    		waitint++;
    		if(waitint>= 6){
    			waitint = 0;
    			modeon = false;
        		releaseMemory();
        		petButton.setBackgroundResource(R.anim.adultidle);						
        		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
        		petButtonAnimation.start();
        		mode = "idle";
    		}
    	}
	}

	/**
	 * While feeding, each call adds 200 hunger and takes 3 from toilet. Sleep, study and play each
	 * add 200 to their need per call while below max. Sadness clears only when all five needs are
	 * above min.
	 */
	public void tick3Level3(){
		if(mode.equals("feed")){
    		
    		if(hunger < max){
    			hunger += 200;
    		}
    		if(toilet>0){
    			toilet-=3;
    		}
    	}
    	
		if(hunger >min && toilet>min && sleep>min&&happiness>min&&curiosity>min){
			if(sadness>0){
    			sadness=0;
    		}
    	}
    	
    	if(mode.equals("sleep")){
    		
    		if(sleep < max){
    			sleep += 200;
    		}
    	}
    	
    	if(mode.equals("study")){
    		if(curiosity < max){
    			curiosity += 200;
    		}
    	}
    	
    	if(mode.equals("play")){
    			if(happiness<max){
	        		happiness += 200;
	        	}
    	}
    	
    	// At this level the sad and idle switch sets the background directly, without
    	// releaseMemory.
    	if(sadness>4){
    		if(!mode.equals("sad") && mode.equals("idle")){
        		petButton.setBackgroundResource(R.anim.adultsad);						
        		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
        		petButtonAnimation.start();
        		mode = "sad";
    		}
    	}
    	if(mode.equals("sad")&&sadness<=4&&!mode.equals("dead")){
    		petButton.setBackgroundResource(R.anim.adultidle);						
    		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
    		petButtonAnimation.start();
    		mode = "idle";
    		
    	}
	}
	
	/**
	 * Same rules as tick9Level2, with adult animations.
	 */
	public void tick9Level3(){
		if(toilet<min||happiness<min||curiosity<min||hunger<min||sleep<min){
    		if(sadness<16500){
    			sadness+=1;
    		}
    		
		}
		if(mode.equals("sleep")){
    		if(sleep>=max){
    	    	petButton.setBackgroundResource(R.anim.adultidle);						
    			petButtonAnimation = (AnimationDrawable)petButton.getBackground();
    			petButtonAnimation.start();
    			mode = "idle";
    		}
    	}
		if(hunger > 0){
    		hunger -= 1;
    	}
    	if(toilet > 0){
    		toilet -= 1;
    	}
    	if(sleep > 0){
    		sleep -= 1;
    	}
    	if(curiosity > 0){
    		curiosity -= 1;
    	}
    	if(happiness > 0){
    		happiness -=1;
    	}
	}
	
	/**
	 * Tapped ends on the next call, and feed ends after four calls and clears modeon. Study is not
	 * timed at this level.
	 */
	public void tick1Level4(){
		if(mode.equals("tapped")){
			releaseMemory();
    		setAnimation(R.anim.oldidle,"idle");
    		
		}
		if(mode.equals("feed")){
    		
    		waitint++;
    		if(waitint>= 4){
    			waitint = 0;
    			modeon = false;
        		releaseMemory();
        		petButton.setBackgroundResource(R.anim.oldidle);						
        		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
        		petButtonAnimation.start();
        		mode = "idle";
    		}
    	}
	}

	/**
	 * Same rules as tick3Level3, with old-age animations.
	 */
	public void tick3Level4(){
		if(mode.equals("feed")){
    		
    		if(hunger < max){
    			hunger += 200;
    		}
    		if(toilet>0){
    			toilet-=3;
    		}
    	}
    	
		if(hunger >min && toilet>min && sleep>min&&happiness>min&&curiosity>min){
			if(sadness>0){
    			sadness=0;
    		}
    	}
    	
    	if(mode.equals("sleep")){
    		
    		if(sleep < max){
    			sleep += 200;
    		}
    	}
    	
    	if(mode.equals("study")){
    		if(curiosity < max){
    			curiosity += 200;
    		}
    	}
    	
    	if(mode.equals("play")){
    		
			if(happiness<max){
        		happiness += 200;
        	}
    	}
    	
    	if(sadness>4){
    		if(!mode.equals("sad") && mode.equals("idle")){
        		petButton.setBackgroundResource(R.anim.oldsad);						
        		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
        		petButtonAnimation.start();
        		mode = "sad";
    		}
    	}
    	if(mode.equals("sad")&&sadness<=4&&!mode.equals("dead")){
    		petButton.setBackgroundResource(R.anim.oldidle);						
    		petButtonAnimation = (AnimationDrawable)petButton.getBackground();
    		petButtonAnimation.start();
    		mode = "idle";
    		
    	}
	}
	
	/**
	 * Same rules as tick9Level2, with old-age animations.
	 */
	public void tick9Level4(){
		if(toilet<min||happiness<min||curiosity<min||hunger<min||sleep<min){
    		if(sadness<16500){
    			sadness+=1;
    		}
    		
		}
		if(mode.equals("sleep")){
    		if(sleep>=max){
    	    	petButton.setBackgroundResource(R.anim.oldidle);						
    			petButtonAnimation = (AnimationDrawable)petButton.getBackground();
    			petButtonAnimation.start();
    			mode = "idle";
    		}
    	}
		if(hunger > 0){
    		hunger -= 1;
    	}
    	if(toilet > 0){
    		toilet -= 1;
    	}
    	if(sleep > 0){
    		sleep -= 1;
    	}
    	if(curiosity > 0){
    		curiosity -= 1;
    	}
    	if(happiness > 0){
    		happiness -=1;
    	}
	}
}
