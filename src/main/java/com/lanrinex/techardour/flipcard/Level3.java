/*
 * Runs one level of a card-matching game on a single Android screen: thirty image buttons hide
 * fifteen pictures, each placed on exactly two buttons, and the player turns two cards per turn
 * looking for pairs. onCreate shuffles two index permutations, binds every button to a click
 * handler, starts a looping melody, loads a banner ad, prepares speech output and one reusable
 * message dialog, and builds a navigation drawer. Every card handler works on the same turn state,
 * held in three TextViews: a first pick is stored, a second pick is compared with it, and on a
 * miss both cards are turned back through enabled(). After each click check() tests for a score of
 * 150; when it is reached, progress is saved through the session, the win is announced, and
 * MainActivity opens after five seconds. Drawer rows either switch level according to the saved
 * progress string or open outside pages.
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
 * Activity for this level. All game state lives in fields read and written by the anonymous
 * listeners created in onCreate, so any change to a field's meaning affects all thirty card
 * handlers at once.
 */
public class Level3 extends AppCompatActivity {
    /**
     * The log tag comes from MainActivity's simple name, so log lines from this activity appear
     * under that class's tag.
     */
    private static String TAG = MainActivity.class.getSimpleName();
    /**
     * The thirty card buttons. ib1 to ib15 take their picture through array and images, and ib16
     * to ib30 through array1 and images1. Because each array is a permutation of 0 to 14, no two
     * buttons in the same half share a picture, and every pair has one card in each half.
     */
    ImageButton ib15,ib14,ib13,ib11,ib12,ib2,ib8,ib16,ib5,ib1,ib10,ib6,ib7,ib3,ib9,ib4,ib18,ib17,ib19,ib20,ib22,ib21,ib23,ib24,ib25,ib26,ib27,ib28,ib29,ib30;
    /**
     * Shuffled permutations of 0 to 14 built in onCreate. array[k] picks the picture for ib(k+1).
     * array1 is read from the end, so ib16 uses array1[14] and ib30 uses array1[0].
     */
    Integer[] array,array1;
    /**
     * Working lists that are filled with 0 to 14, shuffled, and then copied into array and array1.
     */
    ArrayList<Integer> list,list1;
    /**
     * match1 holds the first pick of a turn and reads "empty1" while no first pick exists. match2
     * holds the second pick. store1 holds the first button's name as a string, such as "ib7", so
     * enabled() can find that button again. message is the text view inside the dialog and is
     * shared by every popup.
     */
    TextView store1,match1,match2, message;
    /**
     * Speech engine for the per-pair feedback and the win announcement. Its language and rate are
     * set asynchronously in onInit.
     */
    TextToSpeech t1;
    /**
     * Built once in onCreate and shown again for each message, with only its text changed.
     */
    Dialog dialog;
    /**
     * Each matched pair adds ten points. Fifteen pairs give 150, the exact value check() waits
     * for.
     */
    int score=0;
    private AdView mAdView;
    /**
     * Looping background melody. It is stopped before leaving for another level or the home screen
     * and released in onDestroy.
     */
    MediaPlayer player;

    /**
     * Rows of the navigation drawer. Their insertion order fixes positions 0 to 6 as handled in
     * the item click listener.
     */
    ArrayList<NavItem> mNavItems = new ArrayList<NavItem>();
    DrawerLayout mDrawerLayout;
    ListView mDrawerList;
    RelativeLayout mDrawerPane;
    ActionBarDrawerToggle mDrawerToggle;
    /**
     * Gives a 100 ms buzz on every card press.
     */
    Vibrator vibe;
    /**
     * Phrase spoken when the two picks of a turn differ.
     */
    String msg="Not matching";
    /**
     * The activity itself, kept as a Context for building the dialog.
     */
    final Context context = this;

    /**
     * Reads and writes the saved progress string that the drawer checks and check() updates on a
     * win.
     */
    SessionManagment session;



    /**
     * The fifteen card pictures, indexed by the values in array.
     */
    int[] images={R.drawable.c1,R.drawable.c2,R.drawable.c3,R.drawable.c4,R.drawable.c5,R.drawable.c6,R.drawable.c7,R.drawable.c8,R.drawable.c9,R.drawable.c10,R.drawable.c11,R.drawable.c12,R.drawable.c13,R.drawable.c14,R.drawable.c15};

    /**
     * The same fifteen pictures, indexed by array1 for the second half of the board. Both arrays
     * hold identical resource ids, so a picture in one half carries the same id as its copy in the
     * other.
     */
    int[] images1={R.drawable.c1,R.drawable.c2,R.drawable.c3,R.drawable.c4,R.drawable.c5,R.drawable.c6,R.drawable.c7,R.drawable.c8,R.drawable.c9,R.drawable.c10,R.drawable.c11,R.drawable.c12,R.drawable.c13,R.drawable.c14,R.drawable.c15};


    /**
     * Builds the screen and wires every listener. Each field the handlers read (arrays, TextViews,
     * speech engine, dialog, vibrator) is assigned here before any click can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level3);

        // Red action bar with an up arrow. The title carries the score and is rewritten after
        // every match.
        ColorDrawable colorDrawable =new ColorDrawable(Color.parseColor("#FF0000"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("LEVEL3:"+"Your Score:"+score);

        // The melody starts as soon as the screen is created and repeats until stopped.
        player=MediaPlayer.create(this,R.raw.melody);
        player.setLooping(true);
        player.start();

        // Created directly here and used only for getLevel and setLevel with this activity as
        // argument.
        session=new SessionManagment();

        // A capacity of 15 matches the fifteen indices added below.
        list=new ArrayList<Integer>(15);
        // Fetched once and reused by every card handler.
        vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);


        mAdView = (AdView) findViewById(R.id.adView);
        // Requests a banner ad with default parameters into the adView from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Fill 0 to 14, shuffle, and copy, which gives a new card layout on each creation. For
        // example, if the shuffle puts 3 first, array[0] is 3 and ib1 shows images[3], which is
        // c4.
        int i=0;
        for (i=0;i<=14;i++)
            list.add(i);
        Collections.shuffle(list);
        array=list.toArray(new Integer[list.size()]);


        // A second, independent shuffle for the other fifteen buttons, so the two copies of a
        // picture land in unrelated positions.
        list1=new ArrayList<Integer>(15);
        for (i=0;i<=14;i++)
            list1.add(i);
        Collections.shuffle(list1);
        array1=list1.toArray(new Integer[list1.size()]);


        // These three TextViews are the turn state. The card handlers set, read and compare their
        // texts.
        match1=(TextView) findViewById(R.id.txtvwmatch1);
        match2=(TextView) findViewById(R.id.txtvwmatch2);
        store1=(TextView) findViewById(R.id.txtvwstore1);
        // Layout ids imageButtonl31 to imageButtonl330 map in order onto ib1 to ib30.
        ib1=(ImageButton)findViewById(R.id.imageButtonl31);;
        ib2=(ImageButton)findViewById(R.id.imageButtonl32);;
        ib3=(ImageButton)findViewById(R.id.imageButtonl33);;
        ib4=(ImageButton)findViewById(R.id.imageButtonl34);;
        ib5=(ImageButton)findViewById(R.id.imageButtonl35);;
        ib6=(ImageButton)findViewById(R.id.imageButtonl36);;
        ib7=(ImageButton)findViewById(R.id.imageButtonl37);;
        ib8=(ImageButton)findViewById(R.id.imageButtonl38);;
        ib9=(ImageButton)findViewById(R.id.imageButtonl39);;
        ib10=(ImageButton)findViewById(R.id.imageButtonl310);;
        ib11=(ImageButton)findViewById(R.id.imageButtonl311);;
        ib12=(ImageButton)findViewById(R.id.imageButtonl312);;
        ib13=(ImageButton)findViewById(R.id.imageButtonl313);;
        ib14=(ImageButton)findViewById(R.id.imageButtonl314);;
        ib15=(ImageButton)findViewById(R.id.imageButtonl315);;
        ib16=(ImageButton)findViewById(R.id.imageButtonl316);;
        ib17=(ImageButton)findViewById(R.id.imageButtonl317);;
        ib18=(ImageButton)findViewById(R.id.imageButtonl318);;
        ib19=(ImageButton)findViewById(R.id.imageButtonl319);;
        ib20=(ImageButton)findViewById(R.id.imageButtonl320);;
        ib21=(ImageButton)findViewById(R.id.imageButtonl321);;
        ib22=(ImageButton)findViewById(R.id.imageButtonl322);;
        ib23=(ImageButton)findViewById(R.id.imageButtonl323);;
        ib24=(ImageButton)findViewById(R.id.imageButtonl324);;
        ib25=(ImageButton)findViewById(R.id.imageButtonl325);;
        ib26=(ImageButton)findViewById(R.id.imageButtonl326);;
        ib27=(ImageButton)findViewById(R.id.imageButtonl327);;
        ib28=(ImageButton)findViewById(R.id.imageButtonl328);;
        ib29=(ImageButton)findViewById(R.id.imageButtonl329);;
        ib30=(ImageButton)findViewById(R.id.imageButtonl330);;

        // Plays the alphabut animation once on every card as the board appears.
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
        zoom(ib21);
        zoom(ib22);
        zoom(ib23);
        zoom(ib24);
        zoom(ib25);
        zoom(ib26);
        zoom(ib27);
        zoom(ib28);
        zoom(ib29);
        zoom(ib30);

        // Starting placeholders. "empty1" tells the handlers that no first card has been chosen
        // yet. "store1" matches none of the names enabled() looks for, so passing it there changes
        // nothing.
        match1.setText("empty1");
        match2.setText("empty2");
        store1.setText("store1");




        // The engine starts asynchronously. English at 0.9 times the normal rate is applied only
        // after onInit reports a status other than ERROR.
        t1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR){
                    t1.setLanguage(Locale.ENGLISH);
                    t1.setSpeechRate(0.9f);
                }
            }
        });

        // Dialog without a title that uses custom_dialog. It shows the level messages and the win.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Stretches the dialog across the screen width and centres it horizontally. Clearing
        // FLAG_DIM_BEHIND keeps the board behind it undimmed.
        wlp.gravity = Gravity.CENTER_HORIZONTAL;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);



        // Transparent Dialog Background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Enter and exit animations come from the DialogTheme style. message can be looked up here
        // because setContentView has already given the dialog its views.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        message = (TextView) dialog.findViewById(R.id.txt_dia);


        // Seven rows: positions 0 to 2 are the levels, 3 is rating, 4 is sharing, and 5 and 6 open
        // outside pages.
        mNavItems.add(new NavItem("Level1", R.drawable.level11));
        mNavItems.add(new NavItem("Level2", R.drawable.level21));
        mNavItems.add(new NavItem("Level3", R.drawable.level31));
        mNavItems.add(new NavItem("Rate the App", R.drawable.rate));
        mNavItems.add(new NavItem("Share the App", R.drawable.share));
        mNavItems.add(new NavItem("Facebook", R.drawable.like));
        mNavItems.add(new NavItem("About", R.drawable.about));


        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        mDrawerPane = (RelativeLayout) findViewById(R.id.drawerPane);
        mDrawerList = (ListView) findViewById(R.id.navList);
        // populate the navigation drawer
        DrawerListAdapter adapter = new DrawerListAdapter(this, mNavItems);
        // The adapter holds a reference to mNavItems rather than its own list, which is why all
        // rows are added before this line.
        mDrawerList.setAdapter(adapter);

        // Tapping the pane itself opens the drawer.
        mDrawerPane.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(mDrawerPane);
            }
        });


        // Handles drawer choices. For the three level rows, the progress string saved in session
        // decides whether that level starts or a message appears in the dialog. A string other
        // than the three checked values leads to no action beyond closing the drawer.
        mDrawerList.setOnItemClickListener(new ListView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Runs before the position is examined, so the drawer closes and its row is marked
                // whichever branch follows.
                selectItemFromDrawer(position);

                if(position==0)
                {
                    // Progress "level" starts Level1 after stopping the melody. "level2" and
                    // "level3" only report the level as done.
                    String check = session.getLevel(Level3.this);

                    // Uses equals, so the saved string must match exactly, including case.
                    if(check.equals("level")) {
                        player.stop();
                        Intent i = new Intent(getApplicationContext(), Level1.class);
                        // This activity is not finished here, so it stays beneath the new level in
                        // the back stack.
                        startActivity(i);
                    }
                    else if(check.equals("level2"))
                    {

                        message.setText("You have done this Level");
                        dialog.show();
                    }
                    else if(check.equals("level3"))
                    {

                        message.setText("You have done this Level");
                        dialog.show();
                    }

                }

                if (position==1)
                {
                    // Level2 starts only with progress "level2". "level3" reports it done. "level"
                    // makes the message blink and says Level1 is unfinished.
                    String check = session.getLevel(Level3.this);
                    if(check.equals("level2")) {
                        player.stop();
                        Intent i = new Intent(getApplicationContext(), Level2.class);
                        startActivity(i);
                    }
                    else if(check.equals("level3"))
                    {

                        message.setText("You have done this Level");
                        dialog.show();
                    }
                    else if(check.equals("level"))
                    {
                        // The blink animation starts on the message view before its text changes
                        // and the dialog appears.
                        blink(message);
                        message.setText("You did not complete Level1");
                        dialog.show();
                    }


                }

                if (position==2)
                {
                    // The Level3 row opens a new Level3 instance only with progress "level3". That
                    // instance shuffles again and starts from score 0. Lower progress makes the
                    // message blink and names the level still to complete.
                    String check = session.getLevel(Level3.this);
                    if(check.equals("level3")) {
                        player.stop();
                        // Starting this class from itself puts a second instance on top. The
                        // current one is not finished, and only its melody is stopped.
                        Intent i = new Intent(getApplicationContext(), Level3.class);
                        startActivity(i);
                    }
                    else if(check.equals("level2"))
                    {
                        blink(message);
                        message.setText("You did not complete Level2");
                        dialog.show();
                    }
                    else if(check.equals("level"))
                    {
                        blink(message);
                        message.setText("You did not complete Level1");
                        dialog.show();
                    }
                }

                if(position==3){
                    // The rating row opens the app's store page with ACTION_VIEW.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.lanrinex.techardour.flipcard");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }

                if(position==4){

                    // The share row sends the store link as plain text through a system chooser
                    // titled "Share".
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.lanrinex.techardour.flipcard");
                    startActivity(Intent.createChooser(intent,"Share"));

                }
                // Positions 5 and 6 each open a fixed web address with ACTION_VIEW, in whatever
                // app handles it.
                if(position==5){

                    Uri uri = Uri.parse("https://www.facebook.com/exampledev/?fref=ts");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                if(position==6){

                    Uri uri = Uri.parse("http://www.devstudio.example");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

            }
        });


        // The toggle links the action bar's home button to the drawer. For it to work, it must
        // also be registered as the drawer listener below, synced in onPostCreate, and consulted
        // in onOptionsItemSelected.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);

                // Logs the current activity title each time the drawer closes.
                Log.d(TAG, "onDrawerClosed: " + getTitle());
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }
        };

        // Registers the toggle so its indicator follows the drawer's open and close events.
        mDrawerLayout.setDrawerListener(mDrawerToggle);


        // Card handler. Every other button repeats this pattern with its own button, name and
        // index: show the picture, then either store it as the first pick of the turn or compare
        // it with that pick as the second.
        ib1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Short haptic feedback on every press, before any game logic runs.
                vibe.vibrate(100);
                // The picture is set before the branch. On a mismatch, the same handler sets the
                // back image again further down.
                ib1.setBackgroundResource(images[array[0]]);
                // match1 still holding the "empty1" placeholder marks this as the first pick of
                // the turn.
                if( match1.getText() == "empty1") {
                    // First pick: record the picture and this button's name, and disable the
                    // button so it cannot be tapped again as its own partner.
                    match1.setText(images[array[0]]);
                    store1.setText("ib1");
                    ib1.setEnabled(false);
                }
                else {
                    // Second pick: its picture goes into match2 and is compared with the first
                    // pick's value in match1.
                    match2.setText(images[array[0]]);

                    // On a match, both cards stay face up and disabled (the first was disabled on
                    // its own click). Ten points are added, the title is updated, and all three
                    // state texts go back to their placeholders.
                    if(match1.getText()==match2.getText()){
                        // QUEUE_ADD queues the phrase after any speech still playing, so feedback
                        // from quick turns plays in order rather than cutting off earlier phrases.
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib1.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        // On a mismatch, this card turns back and is re-enabled, and enabled()
                        // does the same for the first card named in store1. match1 and match2 are
                        // then reset. store1 keeps the old name until the next first pick
                        // overwrites it.
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib1.setBackgroundResource(R.drawable.level3);
                        ib1.setEnabled(true);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");

                    }
                }
                // Every click ends with check(), so the win is detected on the same click that
                // completes the fifteenth pair.
                check();
            }
        });


        // Same flow as ib1, using array[1]. ib1 and ib2 never show the same picture, because
        // array[0] and array[1] are different values of one permutation.
        ib2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib2.setBackgroundResource(images[array[1]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[1]]);
                    ib2.setEnabled(false);
                    store1.setText("ib2");
                }else{
                    // Example: ib1 first (match1 gets its picture, store1 becomes "ib1"), then
                    // ib2. The pictures differ, so this branch leads to the else below, where ib2
                    // is turned back and enabled("ib1") turns ib1 back.
                    match2.setText(images[array[1]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        match1.setText("empty1");
                        store1.setText("store1");
                        ib2.setEnabled(false);
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib2.setEnabled(true);
                        ib2.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });


        // ib3 to ib15 repeat ib1's steps, using array indices 2 to 14 in order, one index per
        // button.
        ib3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib3.setBackgroundResource(images[array[2]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[2]]);
                    ib3.setEnabled(false);
                    store1.setText("ib3");
                }else{
                    match2.setText(images[array[2]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib3.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib3.setEnabled(true);
                        ib3.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });



        ib4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib4.setBackgroundResource(images[array[3]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[3]]);
                    ib4.setEnabled(false);
                    store1.setText("ib4");
                }else{

                    match2.setText(images[array[3]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib4.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib4.setEnabled(true);
                        ib4.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });



        ib5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib5.setBackgroundResource(images[array[4]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[4]]);
                    ib5.setEnabled(false);
                    store1.setText("ib5");
                }else{
                    match2.setText(images[array[4]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib5.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib5.setEnabled(true);
                        ib5.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });



        ib6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib6.setBackgroundResource(images[array[5]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[5]]);
                    ib6.setEnabled(false);
                    store1.setText("ib6");
                }else{
                    match2.setText(images[array[5]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib6.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib6.setEnabled(true);
                        ib6.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });



        ib7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib7.setBackgroundResource(images[array[6]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[6]]);
                    ib7.setEnabled(false);
                    store1.setText("ib7");
                }else{
                    match2.setText(images[array[6]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib7.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib7.setEnabled(true);
                        ib7.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib8.setBackgroundResource(images[array[7]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[7]]);
                    ib8.setEnabled(false);
                    store1.setText("ib8");
                }else{
                    match2.setText(images[array[7]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib8.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib8.setEnabled(true);
                        ib8.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib9.setBackgroundResource(images[array[8]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[8]]);
                    ib9.setEnabled(false);
                    store1.setText("ib9");
                }else{
                    match2.setText(images[array[8]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib9.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib9.setEnabled(true);
                        ib9.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib10.setBackgroundResource(images[array[9]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[9]]);
                    ib10.setEnabled(false);
                    store1.setText("ib10");
                }else{
                    match2.setText(images[array[9]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib10.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib10.setEnabled(true);
                        ib10.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }

                }check();
            }
        });



        ib11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib11.setBackgroundResource(images[array[10]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[10]]);
                    ib11.setEnabled(false);
                    store1.setText("ib11");
                }else{
                    match2.setText(images[array[10]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib11.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib11.setEnabled(true);
                        ib11.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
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
                ib12.setBackgroundResource(images[array[11]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[11]]);
                    ib12.setEnabled(false);
                    store1.setText("ib12");
                }else{
                    match2.setText(images[array[11]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib12.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib12.setEnabled(true);
                        ib12.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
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
                ib13.setBackgroundResource(images[array[12]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[12]]);
                    ib13.setEnabled(false);
                    store1.setText("ib13");
                }else{
                    match2.setText(images[array[12]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib13.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib13.setEnabled(true);
                        ib13.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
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
                ib14.setBackgroundResource(images[array[13]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[13]]);
                    ib14.setEnabled(false);
                    store1.setText("ib14");
                }else{
                    match2.setText(images[array[13]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib14.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib14.setEnabled(true);
                        ib14.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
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
                ib15.setBackgroundResource(images[array[14]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images[array[14]]);
                    ib15.setEnabled(false);
                    store1.setText("ib15");
                }else{
                    match2.setText(images[array[14]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib15.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib15.setEnabled(true);
                        ib15.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });













        // The second half reads images1 through array1 counted down from the end: ib16 uses
        // array1[14], ib17 uses array1[13], and so on down to ib30 with array1[0]. Example: if
        // array[0] and array1[14] are both 5, ib1 and ib16 both show c6 and form a pair.
        ib16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                // Any card from this half may be the first pick. The handler does not care which
                // half the first card came from.
                ib16.setBackgroundResource(images1[array1[14]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[14]]);
                    ib16.setEnabled(false);
                    store1.setText("ib16");
                }else{
                    match2.setText(images1[array1[14]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib16.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib16.setEnabled(true);
                        ib16.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });




        // ib17 to ib30 follow ib16's pattern, with the array1 index dropping by one per button.
        ib17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib17.setBackgroundResource(images1[array1[13]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[13]]);
                    ib17.setEnabled(false);
                    store1.setText("ib17");
                }else{
                    match2.setText(images1[array1[13]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib17.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib17.setEnabled(true);
                        ib17.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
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
                ib18.setBackgroundResource(images1[array1[12]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[12]]);
                    ib18.setEnabled(false);
                    store1.setText("ib18");
                }else{
                    match2.setText(images1[array1[12]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib18.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib18.setEnabled(true);
                        ib18.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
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
                ib19.setBackgroundResource(images1[array1[11]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[11]]);
                    ib19.setEnabled(false);
                    store1.setText("ib19");
                }else{
                    match2.setText(images1[array1[11]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib19.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib19.setEnabled(true);
                        ib19.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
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
                // ib20 reads array1[10]. If the shuffle left 0 at that position, it would show
                // images1[0], c1, and its partner would be whichever of ib1 to ib15 has 0 in
                // array.
                ib20.setBackgroundResource(images1[array1[10]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[10]]);
                    ib20.setEnabled(false);
                    store1.setText("ib20");
                }else{
                    match2.setText(images1[array1[10]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib20.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib20.setEnabled(true);
                        ib20.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });




        ib21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib21.setBackgroundResource(images1[array1[9]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[9]]);
                    ib21.setEnabled(false);
                    store1.setText("ib21");
                }else{
                    match2.setText(images1[array1[9]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib21.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib21.setEnabled(true);
                        ib21.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });



        ib22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib22.setBackgroundResource(images1[array1[8]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[8]]);
                    ib22.setEnabled(false);
                    store1.setText("ib22");
                }else{
                    match2.setText(images1[array1[8]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib22.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib22.setEnabled(true);
                        ib22.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib23.setBackgroundResource(images1[array1[7]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[7]]);
                    ib23.setEnabled(false);
                    store1.setText("ib23");
                }else{
                    match2.setText(images1[array1[7]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib23.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib23.setEnabled(true);
                        ib23.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib24.setBackgroundResource(images1[array1[6]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[6]]);
                    ib24.setEnabled(false);
                    store1.setText("ib24");
                }else{
                    match2.setText(images1[array1[6]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib24.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib24.setEnabled(true);
                        ib24.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                // ib25 reads array1[5], which is the sixth value of the second shuffle.
                ib25.setBackgroundResource(images1[array1[5]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[5]]);
                    ib25.setEnabled(false);
                    store1.setText("ib25");
                }else{
                    match2.setText(images1[array1[5]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib25.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib25.setEnabled(true);
                        ib25.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib26.setBackgroundResource(images1[array1[4]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[4]]);
                    ib26.setEnabled(false);
                    store1.setText("ib26");
                }else{
                    match2.setText(images1[array1[4]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib26.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib26.setEnabled(true);
                        ib26.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib27.setBackgroundResource(images1[array1[3]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[3]]);
                    ib27.setEnabled(false);
                    store1.setText("ib27");
                }else{
                    match2.setText(images1[array1[3]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib27.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib27.setEnabled(true);
                        ib27.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib28.setBackgroundResource(images1[array1[2]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[2]]);
                    ib28.setEnabled(false);
                    store1.setText("ib28");
                }else{
                    match2.setText(images1[array1[2]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib28.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib28.setEnabled(true);
                        ib28.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib29.setBackgroundResource(images1[array1[1]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[1]]);
                    ib29.setEnabled(false);
                    store1.setText("ib29");
                }else{
                    match2.setText(images1[array1[1]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib29.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib29.setEnabled(true);
                        ib29.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        ib30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib30.setBackgroundResource(images1[array1[0]]);
                if(match1.getText()=="empty1"){
                    match1.setText(images1[array1[0]]);
                    ib30.setEnabled(false);
                    store1.setText("ib30");
                }else{
                    match2.setText(images1[array1[0]]);
                    if(match1.getText()==match2.getText()){
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        // A matched pair found here adds its 10 points like any other. The
                        // fifteenth distinct pair brings the total to 15 × 10 = 150, and the
                        // check() call below triggers the win.
                        score=score+10;
                        getSupportActionBar().setTitle("LEVEL3:            "+"Your Score:"+score);
                        ib30.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }else{
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib30.setEnabled(true);
                        ib30.setBackgroundResource(R.drawable.level3);
                        String match = (String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });


        // The score is still 0 at this point, so this first check cannot trigger the win.
        check();

    }

    /**
     * Turns one card face down by name. The string stored in store1 selects the button whose
     * background returns to the level3 back image and which accepts clicks again. A name not in
     * this chain, such as the "store1" placeholder, changes nothing. At most one button is
     * affected per call.
     */
    void enabled(String match){
        if(match=="ib1") {
            ib1.setBackgroundResource(R.drawable.level3);
            ib1.setEnabled(true);
        }
        else if(match=="ib2"){
            ib2.setBackgroundResource(R.drawable.level3);
            ib2.setEnabled(true);
        }
        else if(match=="ib3"){
            ib3.setBackgroundResource(R.drawable.level3);
            ib3.setEnabled(true);
        }
        else if(match=="ib4"){
            ib4.setBackgroundResource(R.drawable.level3);
            ib4.setEnabled(true);
        }

        else if(match=="ib5"){
            ib5.setBackgroundResource(R.drawable.level3);
            ib5.setEnabled(true);
        }
        else if(match=="ib6"){
            ib6.setBackgroundResource(R.drawable.level3);
            ib6.setEnabled(true);
        }
        else if(match=="ib7"){
            ib7.setBackgroundResource(R.drawable.level3);
            ib7.setEnabled(true);
        }
        else if(match=="ib8"){
            ib8.setBackgroundResource(R.drawable.level3);
            ib8.setEnabled(true);
        }

        else if(match=="ib9"){
            ib9.setBackgroundResource(R.drawable.level3);
            ib9.setEnabled(true);
        }
        else if(match=="ib10"){
            ib10.setBackgroundResource(R.drawable.level3);
            ib10.setEnabled(true);
        }
        else if(match=="ib11"){
            ib11.setBackgroundResource(R.drawable.level3);
            ib11.setEnabled(true);
        }
        else if(match=="ib12"){
            ib12.setBackgroundResource(R.drawable.level3);
            ib12.setEnabled(true);
        }

        else if(match=="ib13"){
            ib13.setBackgroundResource(R.drawable.level3);
            ib13.setEnabled(true);
        }
        else if(match=="ib14"){
            ib14.setBackgroundResource(R.drawable.level3);
            ib14.setEnabled(true);
        }
        else if(match=="ib15"){
            ib15.setBackgroundResource(R.drawable.level3);
            ib15.setEnabled(true);
        }
        else if(match=="ib16"){
            ib16.setBackgroundResource(R.drawable.level3);
            ib16.setEnabled(true);
        }

        else if(match=="ib18"){
            // The ib18, ib19 and ib17 branches appear out of numeric order. This does not change
            // the result, because each name can match only one branch.
            ib18.setBackgroundResource(R.drawable.level3);
            ib18.setEnabled(true);
        }
        else if(match=="ib19"){
            ib19.setBackgroundResource(R.drawable.level3);
            ib19.setEnabled(true);
        }
        else if(match=="ib17"){
            ib17.setBackgroundResource(R.drawable.level3);
            ib17.setEnabled(true);
        }
        else if(match=="ib20"){
            ib20.setBackgroundResource(R.drawable.level3);
            ib20.setEnabled(true);
        }

        else if(match=="ib21"){
            ib21.setBackgroundResource(R.drawable.level3);
            ib21.setEnabled(true);
        }
        else if(match=="ib22"){
            ib22.setBackgroundResource(R.drawable.level3);
            ib22.setEnabled(true);
        }
        else if(match=="ib23"){
            ib23.setBackgroundResource(R.drawable.level3);
            ib23.setEnabled(true);
        }
        else if(match=="ib24"){
            ib24.setBackgroundResource(R.drawable.level3);
            ib24.setEnabled(true);
        }

        else if(match=="ib25"){
            ib25.setBackgroundResource(R.drawable.level3);
            ib25.setEnabled(true);
        }
        else if(match=="ib26"){
            ib26.setBackgroundResource(R.drawable.level3);
            ib26.setEnabled(true);
        }
        else if(match=="ib27"){
            ib27.setBackgroundResource(R.drawable.level3);
            ib27.setEnabled(true);
        }
        else if(match=="ib28"){
            ib28.setBackgroundResource(R.drawable.level3);
            ib28.setEnabled(true);
        }

        else if(match=="ib29"){
            ib29.setBackgroundResource(R.drawable.level3);
            ib29.setEnabled(true);
        }
        else if(match=="ib30"){
            ib30.setBackgroundResource(R.drawable.level3);
            ib30.setEnabled(true);
        }

    }


    /**
     * Ends the level once all fifteen pairs are found (15 pairs × 10 points = 150). The win is
     * saved to the session first, then the dialog and speech announce it, and a background thread
     * waits five seconds before leaving.
     */
    void check(){

        // The test is an exact equality. The score grows in steps of 10 and check() runs after
        // every click, so 150 is seen on the click that reaches it.
        if(score==150) {
            // Saves the progress string "level" through the session. The drawer's level rows read
            // this value the next time they are used.
            session.setLevel(Level3.this,"level");
            message.setText("Congratulations !!!! You Win!!!");

            // The dialog shows the congratulations text set just above.
            dialog.show();


            // QUEUE_ADD places the announcement after any speech still pending, such as the final
            // "Plus Ten".
            t1.speak("Congratulations !!!! You Win", TextToSpeech.QUEUE_ADD, null);


            // Sleeping on a separate thread keeps the UI thread free during the five-second pause,
            // so the dialog and speech can play out.
            Thread timerThread = new Thread(){
                public void run(){
                    try{
                        sleep(5000);
                    }catch(InterruptedException e){
                        e.printStackTrace();
                    }finally{
                        // This is in finally, so MainActivity is started even if the sleep is
                        // interrupted. The melody stops first and this activity finishes.
                        player.stop();
                        Intent i = new Intent(getApplicationContext(),MainActivity.class);
                        startActivity(i);
                        // finish() removes this level from the back stack, so pressing back from
                        // MainActivity does not return to the finished board.
                        finish();
                    }
                }
            };
            timerThread.start();

        }

    }

    /**
     * Pauses the banner ad before the activity pauses. Every ad call is guarded by a null check on
     * mAdView.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        // Resumes the ad after the superclass has resumed, the reverse order of onPause.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Destroys the ad and releases the player and the speech engine before the activity is torn
     * down.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Unlike the ad view, these have no null check. Both player and t1 are assigned in
        // onCreate.
        player.release();
        t1.shutdown();
        super.onDestroy();
    }

    /**
     * Puts a new PreferencesFragment into mainContent on every selection, marks the chosen row and
     * closes the drawer. The item click listener calls this before acting on the position.
     */
    private void selectItemFromDrawer(int position) {
        Fragment fragment = new PreferencesFragment();

        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.mainContent, fragment)
                .commit();

        // setItemChecked keeps the selected row highlighted in the list.
        mDrawerList.setItemChecked(position, true);
        mDrawerLayout.closeDrawer(mDrawerPane);
    }

    /**
     * Back stops the melody and sends the user to the home screen instead of the default back
     * action. Because super is not called, the back press does not finish this activity.
     */
    @Override
    public void onBackPressed()
    {
        player.stop();
        Intent a = new Intent(Intent.ACTION_MAIN);
        a.addCategory(Intent.CATEGORY_HOME);
        a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(a);

    }


   /**
    * Loads and plays the alphabut animation on the given view. onCreate applies it to every card.
    */
   public void zoom(View view){
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.alphabut);
        view.startAnimation(animation1);
    }

    /**
     * Loads and plays the blink animation. The drawer handler applies it to the dialog's message
     * before some warnings.
     */
    public void blink(View view){
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
        view.startAnimation(animation1);
    }





    /**
     * Title and icon resource for one drawer row.
     */
    class NavItem {
        String mTitle;
        int mIcon;

        public NavItem(String title,  int icon) {
            mTitle = title;
            mIcon = icon;
        }
    }

    /**
     * Supplies NavItems to the drawer list. It keeps the list reference it was given, so changes
     * to the activity's mNavItems show up here.
     */
    class DrawerListAdapter extends BaseAdapter {

        Context mContext;
        ArrayList<NavItem> mNavItems;

        public DrawerListAdapter(Context context, ArrayList<NavItem> navItems) {
            mContext = context;
            mNavItems = navItems;
        }

        @Override
        public int getCount() {
            // One row per NavItem, seven as built in onCreate.
            return mNavItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mNavItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0. The click listener uses the position, never the id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view;

            // drawer_item is inflated only when the list offers no view to recycle. Otherwise the
            // recycled row is reused and rebound below.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.drawer_item, null);
            }
            else {
                view = convertView;
            }

            TextView titleView = (TextView) view.findViewById(R.id.title);
            ImageView iconView = (ImageView) view.findViewById(R.id.icon);

            // Title and icon are set on every call, so a recycled row never keeps the previous
            // item's data.
            titleView.setText( mNavItems.get(position).mTitle );
            iconView.setImageResource(mNavItems.get(position).mIcon);



            return view;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    /**
     * Shows a "configure" toast for each configuration change delivered to the activity, then
     * passes the change to the toggle so the drawer indicator matches the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Toast.makeText(getBaseContext(), "configure", Toast.LENGTH_LONG).show();
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggle
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Returning true makes the menu_level3 items appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_level3, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle gets the first claim on the item, so the home button opens and closes the
        // drawer. Anything it does not consume goes to the superclass.
        if(mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        // noinspection SimplifiableIfStatement
        return super.onOptionsItemSelected(item);
    }
}
