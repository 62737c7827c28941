/*
 * Runs the second level of a memory card game: twenty image buttons hide ten faces, each face on
 * two buttons, and the player turns them two at a time looking for pairs. onCreate deals the faces
 * by shuffling two index arrays, wires every button to the same first-card/second-card routine,
 * and sets up music, speech, an ad, a message dialog and a navigation drawer. The click routines
 * share three text views as the turn state: match1 and match2 hold the two turned faces, and
 * store1 names the first button, which enabled() uses to turn a mismatched first card back. Each
 * click ends in check(), which at a score of 100 saves progress and moves on to Level3 after a
 * pause.
 */
package com.lanrinex.techardour.flipcard;

import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * One activity holds the whole level: the board, the turn state in three text views, the score,
 * and the drawer that links to the other levels and outside pages.
 */
public class Level2 extends AppCompatActivity {

    /**
     * Tag for the single log call, made when the drawer closes.
     */
    private static String TAG = MainActivity.class.getSimpleName();
    DrawerLayout mDrawerLayout;
    ListView mDrawerList;
    RelativeLayout mDrawerPane;
    /**
     * Reads and writes the player's progress as a string; the drawer handlers and check() compare
     * it with "level", "level2" and "level3".
     */
    SessionManagment session;
    ActionBarDrawerToggle mDrawerToggle;
    /**
     * One dialog is reused for every message on this screen; callers set the message text first
     * and then show it.
     */
    Dialog dialog;
    /**
     * Text view inside the custom dialog layout, found once after the dialog's content is set.
     */
    TextView message;

    ArrayList<NavItem> mNavItems = new ArrayList<NavItem>();

    /**
     * array and array1 each hold a shuffled permutation of 0..9, one for buttons ib1..ib10 and one
     * for ib11..ib20, so each of the ten faces lands exactly once in each half.
     */
    Integer[] array;
    Integer[] array1;
    ArrayList <Integer> list;
    ArrayList <Integer>  list1;
    /**
     * These views double as game state: match1 holds "empty1" until a first card is turned, match2
     * holds "empty2" between turns, and store1 holds "store1" or the name of the first turned
     * button, such as "ib7".
     */
    TextView match1,match2,store1;
    ImageButton ib1,ib2,ib3,ib4,ib5,ib6,ib7,ib8,ib9,ib10,ib11,ib12,ib13,ib14,ib15,ib16,ib17,ib18,ib19,ib20;
    /**
     * Ten card faces; a button's face is images[array[k]], so the shuffled index, not the button,
     * decides which picture it shows.
     */
    int [] images={R.drawable.b1,R.drawable.b2,R.drawable.b3, R.drawable.b4,R.drawable.b5,R.drawable.b6,
            R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10};
    /**
     * Same ten faces as images, read only by the second half of the board through array1.
     */
    int [] images1={R.drawable.b1,R.drawable.b2,R.drawable.b3, R.drawable.b4,R.drawable.b5,R.drawable.b6,
                                    R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10};

	//Google ad
	private AdView mAdView;
    /**
     * Looping background melody; every path that starts another level stops it first, and
     * onDestroy releases it.
     */
    MediaPlayer player;

    /**
     * Grows by 10 for each found pair; with ten pairs the maximum is 10 × 10 = 100, the exact
     * value check() waits for.
     */
    int score=0;
    TextToSpeech t1;
    /**
     * Spoken after a second card that does not match the first.
     */
    String msg = "Not matching";
    final Context context = this;
    Vibrator vibe;

    /**
     * Builds the board and every listener. Order matters here: the arrays are shuffled before any
     * click handler can read them, the marker texts are set before the first click, and the dialog
     * and its message view exist before any drawer item or check() can show them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level2);

        // Red action bar with an up arrow; the title starts as "LEVEL2:Your Score:0" because score
        // is still 0 here.
        ColorDrawable colorDrawable=new ColorDrawable(Color.parseColor("#FF0000"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("LEVEL2:"+"Your Score:"+score);

        // Music starts as soon as the level opens and keeps looping until something calls stop().
        player = MediaPlayer.create(this,R.raw.melody);
        player.setLooping(true); // Set looping
        player.start();
        session = new SessionManagment();

        // The 10 is only the starting capacity; the loop below fills the list.
        list = new ArrayList<Integer>(10);
        vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        /* Load an ad */
        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // i runs from 0 to 9 inclusive, giving ten indices, one per face in images; after the
        // shuffle, array[k] is the face index for button ib(k+1).
        for(int i= 0; i<=9; i++)
        {
            list.add(i);
        }
        Collections.shuffle(list);
        array = list.toArray(new Integer[list.size()]);

        // A second, independent shuffle, so a face's two buttons sit at unrelated places. Example:
        // if array[0] is 4 and array1[5] is 4, ib1 and ib15 (which reads array1[5]) both show
        // images[4] and form a pair.
        list1= new ArrayList<Integer>(10);

        for(int i= 0; i<=9; i++)
        {
            list1.add(i);
        }
        Collections.shuffle(list1);
        array1= list1.toArray(new Integer[list1.size()]);



        // Both views are read by every click handler, so they must be found before any listener
        // runs.
        match1=(TextView) findViewById(R.id.txtvwmatch1);
        match2=(TextView) findViewById(R.id.txtvwmatch2);



        // Records which button was turned first so a mismatch can turn it back.
        store1=(TextView) findViewById(R.id.txtvwstore1);

        // The twenty buttons are held in separate fields; the click handlers and enabled() refer
        // to them by these names.
        ib1=(ImageButton) findViewById(R.id.imageButtonl21);
        ib2=(ImageButton) findViewById(R.id.imageButtonl22);
        ib3=(ImageButton) findViewById(R.id.imageButtonl23);
        ib4=(ImageButton) findViewById(R.id.imageButtonl24);
        ib5=(ImageButton) findViewById(R.id.imageButtonl25);
        ib6=(ImageButton) findViewById(R.id.imageButtonl26);
        ib7=(ImageButton) findViewById(R.id.imageButtonl27);
        ib8=(ImageButton) findViewById(R.id.imageButtonl28);
        ib9=(ImageButton) findViewById(R.id.imageButtonl29);
        ib10=(ImageButton) findViewById(R.id.imageButtonl210);
        ib11=(ImageButton) findViewById(R.id.imageButtonl211);
        ib12=(ImageButton) findViewById(R.id.imageButtonl212);
        ib13=(ImageButton) findViewById(R.id.imageButtonl213);
        ib14=(ImageButton) findViewById(R.id.imageButtonl214);
        ib15=(ImageButton) findViewById(R.id.imageButtonl215);
        ib16=(ImageButton) findViewById(R.id.imageButtonl216);
        ib17=(ImageButton) findViewById(R.id.imageButtonl217);
        ib18=(ImageButton) findViewById(R.id.imageButtonl218);
        ib19=(ImageButton) findViewById(R.id.imageButtonl219);
        ib20=(ImageButton) findViewById(R.id.imageButtonl220);


        // Plays the same entrance animation on every button; zoom() loads a fresh Animation for
        // each call.
        zoom(ib1);
        zoom(ib2);
        zoom(ib3);
        zoom(ib4);
        zoom(ib5);
        zoom(ib6);
        zoom(ib7);
        zoom(ib8);
        zoom(ib9);
        zoom(ib10);
        zoom(ib11);
        zoom(ib12);
        zoom(ib13);
        zoom(ib14);
        zoom(ib15);
        zoom(ib16);
        zoom(ib17);
        zoom(ib18);
        zoom(ib19);
        zoom(ib20);

        // These marker strings are the starting turn state; the click handlers reset to the same
        // three values after every completed pair or mismatch.
        match1.setText("empty1");
        match2.setText("empty2");
        store1.setText("store1");

        // Speech engine for the "Plus Ten", mismatch and level-done lines; it is shut down in
        // onDestroy.
        t1=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Language and rate are set only when the engine started.
                if(status != TextToSpeech.ERROR){
                    t1.setLanguage(Locale.ENGLISH);
                    t1.setSpeechRate(0.9f);
                }
            }
        });
       //dialog
        dialog = new Dialog(context);
        // The title feature has to be removed before setContentView, because Android rejects
        // requestWindowFeature once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);

        Window window = dialog.getWindow();
        // Window attributes are edited on this object and written back with setAttributes below.
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Full width and centred horizontally, so the message spans the screen.
        wlp.gravity = Gravity.CENTER_HORIZONTAL;
        wlp.width=WindowManager.LayoutParams.MATCH_PARENT;

        // Clears only the dim-behind bit and leaves every other flag as it was, so the board stays
        // visible at full brightness under the message.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT ));

        // Picks the enter and exit animation style for the dialog window.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

        // Looked up through the dialog, not the activity, because the view lives in the dialog's
        // layout.
        message = (TextView) dialog.findViewById(R.id.txt_dia);


        // The order of these items fixes the positions the drawer click listener tests: 0 to 2 are
        // the levels, 3 rates, 4 shares, 5 opens the social page and 6 opens the about page.
        mNavItems.add(new NavItem("Level1", R.drawable.level11));
        mNavItems.add(new NavItem("Level2", R.drawable.level21));
        mNavItems.add(new NavItem("Level3", R.drawable.level31));
        mNavItems.add(new NavItem("Rate the App", R.drawable.rate));
        mNavItems.add(new NavItem("Share the App", R.drawable.share));
        mNavItems.add(new NavItem("Facebook", R.drawable.like));
        mNavItems.add(new NavItem("About", R.drawable.about));

    // DrawerLayout
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        // Populate the Navigtion Drawer with options
        mDrawerPane = (RelativeLayout) findViewById(R.id.drawerPane);
        // The adapter keeps the activity's own mNavItems list, so the rows shown follow the order
        // above.
        mDrawerList = (ListView) findViewById(R.id.navList);
        DrawerListAdapter adapter = new DrawerListAdapter(this, mNavItems);
        mDrawerList.setAdapter(adapter);

        // Drawer Item click listeners
        mDrawerPane.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the drawer pane itself opens the drawer.
                mDrawerLayout.openDrawer(mDrawerPane);
            }
        });


        // Every tap first goes through selectItemFromDrawer, then acts by position; the level
        // items check saved progress before they allow a switch.
        mDrawerList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Runs for every position, even when the code below only shows a dialog or opens
                // an outside page.
                selectItemFromDrawer(position);
                if (position == 0)
                {
                    // Level1 opens only while progress is still "level"; with "level2" or "level3"
                    // the player is told the level is done, and any other value does nothing.
                    String check = session.getLevel(Level2.this);
                    if(check.equals("level"))
                    {
                        // Music stops before the next level starts so the two melodies do not
                        // overlap.
                        player.stop();
                        Intent i=new Intent(getApplicationContext(),Level1.class);
                        startActivity(i);
                    }
                    else if(check.equals("level2")){
                        message.setText("You have done this Level");
                        dialog.show();
                    }
                    else if (check.equals("level3")){
                        message.setText("You have done this Level");
                        dialog.show();
                    }
               }
                if (position == 1)
                {
                    // Level2 can be restarted only when progress is exactly "level2"; with
                    // "level3" it counts as done, and with "level" it is still locked behind
                    // Level1.
                    String check = session.getLevel(Level2.this);
                    if(check.equals("level2"))
                    {
                        player.stop();
                        // Starts a fresh Level2 activity on top of this one, which gets its own
                        // new shuffle and a score of 0.
                        Intent i=new Intent(getApplicationContext(),Level2.class);
                        startActivity(i);
                    }
                    else if(check.equals("level3")){
                        message.setText("You have done this Level");
                        dialog.show();
                    }else if (check.equals("level")){
                        // The blink animation is started on the message before the new text is set
                        // and the dialog shown.
                        blink(message);
                        message.setText("You did not complete Level1");
                        dialog.show();
                    }
                }
                if (position == 2)
                {
                    // Level3 opens only once progress is "level3", which check() writes when this
                    // level's score reaches 100.
                    String check = session.getLevel(Level2.this);
                    if(check.equals("level3"))
                    {
                        player.stop();
                        Intent i=new Intent(getApplicationContext(),Level3.class);
                        startActivity(i);
                    }
                    else if(check.equals("level2")){
                        blink(message);
                        message.setText("You did not complete Level2");
                        dialog.show();
                    }
                    else if (check.equals("level")){
                        blink(message);
                        message.setText("You did not complete Level1");
                        dialog.show();
                    }
                }
                // Opens the app's Play Store page in whatever app handles the web link.
                if (position == 3)
                {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.lanrinex.techardour.flipcard");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                // Sends the store link as plain text through the system share chooser, so the user
                // picks the target app.
                if (position == 4)
                {
                    Intent i1 = new Intent(Intent.ACTION_SEND);
                    i1.setType("text/plain");
                    i1.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.lanrinex.techardour.flipcard");
                    startActivity(Intent.createChooser(i1, "Share"));
                }
                // Opens a Facebook page through a view intent.
                if (position == 5)
                {
                    Uri uri = Uri.parse("https://www.facebook.com/ExampleStudio/?fref=ts");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                // Opens an outside web page through a view intent.
                if (position == 6)
                {
                    Uri uri = Uri.parse("http://www.studio.example");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });


        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        mDrawerToggle = new ActionBarDrawerToggle(
                this,
                mDrawerLayout,
                R.string.drawer_open,
                R.string.drawer_close
        ) {

            // Rebuilds the options menu whenever the drawer opens or closes, so it matches the
            // drawer's state.
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                Log.d(TAG, "onDrawerClosed: " + getTitle());

                invalidateOptionsMenu();
            }
        };
        // Registers the toggle as the drawer listener, so the open and close callbacks above
        // actually run.
        mDrawerLayout.setDrawerListener(mDrawerToggle);




        // Each of the twenty handlers follows the same routine. First card: show its face, store
        // the face in match1, store the button's name in store1 and disable it. Second card: put
        // the face in match2 and compare. A match scores 10, and both buttons stay disabled with
        // their faces up. A mismatch turns both cards back and enables them again. Example: ib3
        // first, so store1 is "ib3"; then ib15 with a different face: ib15 turns back here, and
        // enabled("ib3") turns ib3 back.
        ib1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A 100 ms buzz confirms the tap before anything else happens.
                vibe.vibrate(100);

                // The face shows at once, before the first/second card decision.
                ib1.setBackgroundResource(images[array[0]]);

                // Compares match1's text with the "empty1" marker using ==, so the test is on
                // references; when it holds, this is the first card of a turn.
                if (match1.getText() == "empty1") {
                    // The face's drawable id is passed to match1.setText, and this value is what
                    // the second card is later compared with.
                    match1.setText(images[array[0]]);
                    // The button's name lets enabled() find this card again if the next card does
                    // not match.
                    store1.setText("ib1");
                    // Disabling the first card stops a second tap on it from counting as its own
                    // pair.
                    ib1.setEnabled(false);
                } else {
                    match2.setText(images[array[0]]);

                    // The two turned faces are compared by the references their getText() calls
                    // return.
                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        // Ten points per pair; the title then shows the running total.
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        // The partner card was disabled on its first tap, so after this both cards
                        // of the pair stay face up and locked.
                        ib1.setEnabled(false);
                        // All three markers go back to their starting values, ready for the next
                        // pair.
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");

                    } else {
                        // QUEUE_ADD puts the line after anything already being spoken instead of
                        // cutting it off.
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        // Turns this card back to the level's card-back image and lets it be
                        // tapped again.
                        ib1.setBackgroundResource(R.drawable.level2);
                        ib1.setEnabled(true);
                        // store1 holds the first card's name, such as "ib7"; the cast assumes
                        // getText() returns a String.
                        String match =(String) store1.getText();
                        // Turns the first card back and enables it again.
                        enabled(match);

                        // Resetting the markers ends the failed turn, so the next tap counts as a
                        // first card.
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                // Called after every tap, including first cards, so the level ends as soon as the
                // last pair pushes the score to 100.
                check();
            }
        });
        // ib2 shows images[array[1]]; only the disabling of the button and the writing of store1
        // come in the other order, and the result is the same.
        ib2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                 // The face is picked by the shuffled index at position 1, so it differs on every
                 // run.
                 ib2.setBackgroundResource(images[array[1]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images[array[1]]);
                    ib2.setEnabled(false);
                    store1.setText("ib2");
                }
                else {
                    match2.setText(images[array[1]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);

                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);

                        match1.setText("empty1");
                        store1.setText("store1");
                        ib2.setEnabled(false);
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib2.setEnabled(true);
                        ib2.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        // ib3 reads position 2 of array; the rest follows the ib1 routine.
        ib3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);

                ib3.setBackgroundResource(images[array[2]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images[array[2]]);
                    ib3.setEnabled(false);
                    store1.setText("ib3");
                }
                else {
                    match2.setText(images[array[2]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib3.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");

                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib3.setEnabled(true);
                        ib3.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        // ib4 reads array[3].
        ib4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibe.vibrate(100);
                ib4.setBackgroundResource(images[array[3]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images[array[3]]);
                    ib4.setEnabled(false);
                    store1.setText("ib4");
                }
                else {
                    match2.setText(images[array[3]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib4.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib4.setEnabled(true);
                        ib4.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        // ib5 reads array[4].
        ib5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib5.setBackgroundResource(images[array[4]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images[array[4]]);
                    ib5.setEnabled(false);
                    store1.setText("ib5");

                }
                else {
                    match2.setText(images[array[4]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);

                        ib5.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib5.setEnabled(true);
                        ib5.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        // ib6 reads array[5].
        ib6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib6.setBackgroundResource(images[array[5]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images[array[5]]);
                    ib6.setEnabled(false);
                    store1.setText("ib6");
                }
                else {
                    match2.setText(images[array[5]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib6.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib6.setEnabled(true);
                        ib6.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        // ib7 reads array[6].
        ib7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib7.setBackgroundResource(images[array[6]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images[array[6]]);
                    ib7.setEnabled(false);
                    store1.setText("ib7");
                }
                else {
                    match2.setText(images[array[6]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib7.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib7.setEnabled(true);
                        ib7.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        // ib8 reads array[7].
        ib8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib8.setBackgroundResource(images[array[7]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images[array[7]]);
                    ib8.setEnabled(false);
                    store1.setText("ib8");
                }
                else {
                    match2.setText(images[array[7]]);
                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib8.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib8.setEnabled(true);
                        ib8.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        // ib9 reads array[8].
        ib9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib9.setBackgroundResource(images[array[8]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images[array[8]]);
                    ib9.setEnabled(false);
                    store1.setText("ib9");
                }
                else {
                    match2.setText(images[array[8]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib9.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib9.setEnabled(true);
                        ib9.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        // ib10 reads array[9], the last of the first half.
        ib10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib10.setBackgroundResource(images[array[9]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images[array[9]]);
                    ib10.setEnabled(false);
                    store1.setText("ib10");
                }
                else {
                    match2.setText(images[array[9]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib10.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib10.setEnabled(true);
                        ib10.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        // The second half reads array1 in reverse: ib11 uses array1[9], ib12 array1[8], and so on
        // down to ib20 with array1[0]. Because array1 is a permutation, the reverse order still
        // gives each face to exactly one button in this half.
        ib11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                // images1 holds the same drawables as images, so a face here and the same face in
                // the first half give the same id.
                ib11.setBackgroundResource(images1[array1[9]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[9]]);
                    ib11.setEnabled(false);
                    store1.setText("ib11");
                }
                else {
                    match2.setText(images1[array1[9]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib11.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib11.setEnabled(true);
                        ib11.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                // ib12 reads array1[8].
                ib12.setBackgroundResource(images1[array1[8]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[8]]);
                    ib12.setEnabled(false);
                    store1.setText("ib12");
                }
                else {
                    match2.setText(images1[array1[8]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib12.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib12.setEnabled(true);
                        ib12.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                // ib13 reads array1[7].
                ib13.setBackgroundResource(images1[array1[7]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[7]]);
                    ib13.setEnabled(false);
                    store1.setText("ib13");
                }
                else {
                    match2.setText(images1[array1[7]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib13.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib13.setEnabled(true);
                        ib13.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                // ib14 reads array1[6].
                ib14.setBackgroundResource(images1[array1[6]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[6]]);
                    ib14.setEnabled(false);
                    store1.setText("ib14");
                }
                else {
                    match2.setText(images1[array1[6]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib14.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib14.setEnabled(true);
                        ib14.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                // ib15 reads array1[5].
                ib15.setBackgroundResource(images1[array1[5]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[5]]);
                    ib15.setEnabled(false);
                    store1.setText("ib15");
                }
                else {
                    match2.setText(images1[array1[5]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib15.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib15.setEnabled(true);
                        ib15.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
        // ib16 reads array1[4]; only the indentation differs from the other handlers.
        ib16.setBackgroundResource(images1[array1[4]]);

        if (match1.getText() == "empty1") {
            match1.setText(images1[array1[4]]);
            ib16.setEnabled(false);
            store1.setText("ib16");
        }
        else {
            match2.setText(images1[array1[4]]);

            if (match1.getText() == match2.getText()) {
                t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                score = score + 10;
                getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                ib16.setEnabled(false);
                store1.setText("store1");
                match1.setText("empty1");
                match2.setText("empty2");
            }
            else {
                t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                ib16.setEnabled(true);
                ib16.setBackgroundResource(R.drawable.level2);
                String match =(String) store1.getText();
                enabled(match);
                match1.setText("empty1");
                match2.setText("empty2");
            }
        }
                check();
            }
        });
        ib17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                // ib17 reads array1[3].
                ib17.setBackgroundResource(images1[array1[3]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[3]]);
                    ib17.setEnabled(false);
                    store1.setText("ib17");
                }
                else {
                    match2.setText(images1[array1[3]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib17.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib17.setEnabled(true);
                        ib17.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                // ib18 reads array1[2].
                ib18.setBackgroundResource(images1[array1[2]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[2]]);
                    ib18.setEnabled(false);
                    store1.setText("ib18");
                }
                else {
                    match2.setText(images1[array1[2]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib18.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib18.setEnabled(true);
                        ib18.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                // ib19 reads array1[1].
                ib19.setBackgroundResource(images1[array1[1]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[1]]);
                    ib19.setEnabled(false);
                    store1.setText("ib19");
                }
                else {
                    match2.setText(images1[array1[1]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib19.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib19.setEnabled(true);
                        ib19.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                // ib20 reads array1[0], the first entry of array1 and the last button of the
                // board.
                ib20.setBackgroundResource(images1[array1[0]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[0]]);
                    ib20.setEnabled(false);
                    store1.setText("ib20");
                }
                else {
                    match2.setText(images1[array1[0]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL2:           "+"Your Score:"+score);
                        ib20.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib20.setEnabled(true);
                        ib20.setBackgroundResource(R.drawable.level2);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });

    }



    /**
     * Takes the name stored in store1 and turns that button back to the card-back image and
     * enables it again. The names are tested one after another with ==, so the result depends on
     * reference equality with the literal, and a name that matches no branch, such as the "store1"
     * marker, leaves every button unchanged.
     */
    void enabled(String match)
    {
        // The literals here must be written exactly as the click handlers write them into store1,
        // "ib1" through "ib20"; a spelling change in one place alone breaks the turn-back.
        if (match=="ib1")
        {
            ib1.setBackgroundResource(R.drawable.level2);
            ib1.setEnabled(true);
        }
        else  {
            if (match=="ib2")
            {
                ib2.setBackgroundResource(R.drawable.level2);
                ib2.setEnabled(true);
            }
            else {
                if (match=="ib3")
                {
                    ib3.setBackgroundResource(R.drawable.level2);
                    ib3.setEnabled(true);
                }
                else {
                    if (match=="ib4")
                    {
                        ib4.setBackgroundResource(R.drawable.level2);
                        ib4.setEnabled(true);
                    }
                    else {
                        if (match=="ib5")
                        {
                            ib5.setBackgroundResource(R.drawable.level2);
                            ib5.setEnabled(true);
                        }
                        else {
                            if (match=="ib6")
                            {
                                ib6.setBackgroundResource(R.drawable.level2);
                                ib6.setEnabled(true);
                            }
                            else {
                                if (match=="ib7")
                                {
                                    ib7.setBackgroundResource(R.drawable.level2);
                                    ib7.setEnabled(true);
                                }
                                else {
                                    if (match=="ib8")
                                    {
                                        ib8.setBackgroundResource(R.drawable.level2);
                                        ib8.setEnabled(true);
                                    }
                                    else {
                                        if (match=="ib9")
                                        {
                                            ib9.setBackgroundResource(R.drawable.level2);
                                            ib9.setEnabled(true);
                                        }
                                        else {
                                            // ib10 is tested after ib9 and before ib11; order does
                                            // not change the result, since at most one name can
                                            // match.
                                            if (match=="ib10")
                                            {
                                                ib10.setBackgroundResource(R.drawable.level2);
                                                ib10.setEnabled(true);
                                            }
                                            else {
                                                if (match=="ib11")
                                                { ib11.setBackgroundResource(R.drawable.level2);
                                                    ib11.setEnabled(true);
                                                }
                                                else {
                                                    if (match=="ib12")
                                                    { ib12.setBackgroundResource(R.drawable.level2);
                                                        ib12.setEnabled(true);
                                                    }
                                                    else
                                                    {
                                                        if (match=="ib13")
                                                        {
                                                            ib13.setBackgroundResource(R.drawable.level2);
                                                            ib13.setEnabled(true);
                                                        }
                                                        else
                                                        { if (match=="ib14")
                                                            {
                                                                ib14.setBackgroundResource(R.drawable.level2);
                                                                ib14.setEnabled(true);
                                                            }
                                                        else
                                                        {
                                                            if (match=="ib15")
                                                            {ib15.setBackgroundResource(R.drawable.level2);
                                                                ib15.setEnabled(true);
                                                            }
                                                        else
                                                            {
                                                                if (match=="ib16")
                                                                {
                                                                    ib16.setBackgroundResource(R.drawable.level2);
                                                                    ib16.setEnabled(true);
                                                                }
                                                                else
                                                                {
                                                                    // ib18 and ib19 are tested before ib17; this is
                                                                    // harmless because every branch sets a single
                                                                    // distinct button.
                                                                    if (match=="ib18")
                                                                    {
                                                                        ib18.setBackgroundResource(R.drawable.level2);
                                                                        ib18.setEnabled(true);
                                                                    }
                                                                    else
                                                                    {
                                                                        if (match=="ib19")
                                                                        {
                                                                            ib19.setBackgroundResource(R.drawable.level2);
                                                                            ib19.setEnabled(true);
                                                                        }
                                                                        else
                                                                        {
                                                                            if(match=="ib17")
                                                                            {
                                                                                ib17.setBackgroundResource(R.drawable.level2);
                                                                                ib17.setEnabled(true);
                                                                            }
                                                                            else{
                                                                                // The last test; after it no button is touched.
                                                                                if (match=="ib20")
                                                                                {
                                                                                    ib20.setBackgroundResource(R.drawable.level2);
                                                                                    ib20.setEnabled(true);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }


                        }
                    }

                }

            }

        }


    }
    /**
     * Ends the level once every pair is found. Only a score of exactly 100 counts, that is ten
     * pairs at 10 each. It then saves "level3" as progress, shows and speaks the success message,
     * and hands off to Level3 on a background thread.
     */
    void check() {


        if (score == 100) {
            // Progress is saved before the delay, so the Level3 drawer entry opens even if the
            // player leaves during the pause.
            session.setLevel(Level2.this, "level3");
            // The shared dialog's text is replaced before it is shown.
            message.setText("Congratulations!!! You done Level2");
            dialog.show();
            t1.speak("Congratulations !!!! You done  level two", TextToSpeech.QUEUE_ADD, null);

            // The 5000 ms wait leaves time for the dialog and speech before Level3 starts. The
            // finally block means the switch still happens if the sleep is interrupted. The melody
            // stops first and this activity finishes, so nothing plays on behind Level3.
            Thread timerThread = new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        player.stop();
                        Intent i = new Intent(getApplicationContext(), Level3.class);
                        startActivity(i);
                        finish();

                    }
                }
            };
            // The sleep runs on a new thread, so the UI thread keeps drawing the dialog and the
            // speech engine keeps talking during the wait.
            timerThread.start();
        }
    }

	//Google ad
	@Override
	public void onPause() {
		// Pauses the ad while the activity is not in front; the null check guards the case where
		// the view was never found.
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resumes the ad after super.onResume, the reverse of the order used in onPause.
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	/**
	 * Frees what this activity owns: the ad view, the media player and the speech engine. player
	 * and t1 are set in onCreate, so they are used here without a null check.
	 */
	@Override
	public void onDestroy() {
		// Destroy the AdView.
		if (mAdView != null) {
			mAdView.destroy();
		}
		// release() frees the player for good, so nothing may call start or stop on it after this.
		player.release();
		// Shuts down the speech engine created in onCreate.
		t1.shutdown();
		super.onDestroy();
	}



    /**
     * Shared first step for every drawer tap: puts a new PreferencesFragment into the main content
     * area, marks the tapped row and closes the drawer. It runs before the per-position handling,
     * so even an item that then launches another activity has already closed the drawer.
     */
    private void selectItemFromDrawer(int position) {
        Fragment fragment = new PreferencesFragment();
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.mainContent, fragment)
                .commit();

        // Marks the tapped row as checked in the list.
        mDrawerList.setItemChecked(position, true);
        // Close the drawer
        mDrawerLayout.closeDrawer(mDrawerPane);
    }

    /**
     * Loads the blink animation each time and plays it on the given view; the drawer handler uses
     * it on the dialog message for locked levels.
     */
    public void blink(View v){
        Animation a= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
        v.startAnimation(a);
    }
    /**
     * A drawer row: its text and a drawable id for its icon.
     */
    class NavItem {
        String mTitle;
        int mIcon;

        public NavItem(String title, int icon) {
            mTitle = title;
            mIcon = icon;
        }
    }

    /**
     * Back does not finish this activity: it stops the melody and brings the home screen to the
     * front. super.onBackPressed is never called, so the board and score stay as they were if the
     * task is brought back.
     */
    @Override
    public void onBackPressed()
    {
        // Stopping the music here keeps it from playing on behind the home screen.
        player.stop();
        Intent a = new Intent(Intent.ACTION_MAIN);
        a.addCategory(Intent.CATEGORY_HOME);
        // The HOME intent is started with FLAG_ACTIVITY_NEW_TASK so it opens in its own task.
        a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(a);
    }

    /**
     * Feeds the drawer list from the NavItem list: one row per item, built from the drawer_item
     * layout.
     */
    class DrawerListAdapter extends BaseAdapter {

        Context mContext;
        ArrayList<NavItem> mNavItems;

        public DrawerListAdapter(Context context, ArrayList<NavItem> navItems) {
            mContext = context;
            // Holds the same list object passed in, not a copy.
            mNavItems = navItems;
        }

        @Override
        public int getCount() {
            // The number of rows equals the number of NavItems added in onCreate.
            return mNavItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mNavItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click listener goes by position, not by this id.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A recycled row view is reused and only inflated when none is given, then its title
            // and icon are filled in for this position.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent, so the list attaches it itself.
                view = inflater.inflate(R.layout.drawer_item, null);
            }

            TextView titleView = (TextView) view.findViewById(R.id.title);
            ImageView iconView = (ImageView) view.findViewById(R.id.icon);

            titleView.setText( mNavItems.get(position).mTitle );
            iconView.setImageResource(mNavItems.get(position).mIcon);

            return view;
        }
    }
    /**
     * Loads the alphabut animation and plays it on one view; onCreate calls it once for each of
     * the twenty buttons.
     */
    public void zoom(View v){
        Animation a= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alphabut);
        v.startAnimation(a);
    }

    /**
     * Syncs the drawer toggle's icon after the activity's state has been restored.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A "configure" toast appears on every configuration change this activity receives.
        Toast.makeText(getBaseContext(), "configure", Toast.LENGTH_LONG).show();
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggles
        mDrawerToggle.onConfigurationChanged(newConfig);
    }



    /**
     * Inflates menu_level2 into the action bar; returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_level2, menu);
        return true;
    }


    /**
     * The drawer toggle gets the first chance at each menu tap, so the up/home icon opens and
     * closes the drawer; any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Activate the navigation drawer toggle
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

}
