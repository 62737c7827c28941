/*
 * Runs the first memory board: ten image buttons hide five pictures, each shown on two buttons,
 * and the player reveals two at a time looking for pairs. Two shuffled index arrays decide which
 * picture each button shows: ib1–ib5 read images through array, and ib6–ib10 read images1 through
 * array1 in reverse order. The click handlers share three text views as state: match1 and match2
 * hold the two picks and store1 names the first button picked. Every click ends in check(), which
 * saves "level2", announces the win and moves to Level2 once the score reaches 50. A navigation
 * drawer also lets the player open other levels, which are gated by the saved level string, or
 * open outside pages.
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
 * The first board: ten cards, five pairs. At 50 points check() saves "level2" and opens Level2.
 */
public class Level1 extends AppCompatActivity {

    /**
     * Log tag, used only when the drawer closes.
     */
    private static String TAG = MainActivity.class.getSimpleName();
    DrawerLayout mDrawerLayout;
    ListView mDrawerList;
    RelativeLayout mDrawerPane;
    /**
     * Progress store. Level names are read from it when the drawer is used and written by check().
     * The stored value is compared with "level", "level2" and "level3".
     */
    SessionManagment session;
    ActionBarDrawerToggle mDrawerToggle;
    /**
     * One dialog is reused for every message. Its text view is message, so callers set the text
     * first and then call show().
     */
    Dialog dialog;
    TextView message;

    ArrayList<NavItem> mNavItems = new ArrayList<NavItem>();

    /**
     * Each array is a shuffled permutation of 0..4. It is turned into an index into images for
     * ib1–ib5, or into images1 for ib6–ib10.
     */
    Integer[] array;
    Integer[] array1;
    ArrayList <Integer> list;
    ArrayList <Integer>  list1;
    /**
     * Board state lives in these views. match1 holds the first pick, or the sentinel "empty1".
     * match2 holds the second pick, or "empty2". store1 holds the first button's name
     * ("ib1".."ib10"), or "store1" when no card is waiting.
     */
    TextView match1,match2,store1;
    ImageButton ib1,ib2,ib3,ib4,ib5,ib6,ib7,ib8,ib9,ib10;
    /**
     * Both lists hold the same five drawables. Each half of the board uses all five exactly once
     * through its permutation, so every picture appears on exactly two buttons.
     */
    int [] images={R.drawable.a1,R.drawable.a2,R.drawable.a3, R.drawable.a4,R.drawable.a5};
    int [] images1={R.drawable.a1,R.drawable.a2,R.drawable.a3, R.drawable.a4,R.drawable.a5};

    //Google ad
    private AdView mAdView;
    MediaPlayer player;

    /**
     * Goes up by 10 per matched pair. check() looks for exactly 50, which is five pairs.
     */
    int score=0;
    TextToSpeech t1;
    /**
     * Spoken whenever two revealed cards differ.
     */
    String msg = "Not matching";
    final Context context = this;
    Vibrator vibe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level1);

        // Paints the action bar red. The title shows the level and the running score, and is
        // rewritten after each match.
        ColorDrawable colorDrawable=new ColorDrawable(Color.parseColor("#FF0000"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("LEVEL1:"+"Your Score:"+score);

        // Background music loops for the whole board. It is stopped before each move to another
        // level or to the home screen, and released in onDestroy.
        player = MediaPlayer.create(this,R.raw.melody);
        player.setLooping(true); // Set looping
        player.start();
        session = new SessionManagment();

        // Holds the indices 0..4 before shuffling.
        list = new ArrayList<Integer>(5);
        vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        /* Load an ad */
        mAdView = (AdView)findViewById(R.id.adView);
        // Requests an ad for the banner. Its lifecycle is forwarded in onPause, onResume and
        // onDestroy.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        for(int i= 0; i<=4; i++)
        {
            list.add(i);
        }
        // Example: a shuffle of [3,0,4,1,2] makes ib1 show images[3], ib2 show images[0], and so
        // on up to ib5 showing images[2].
        Collections.shuffle(list);
        array = list.toArray(new Integer[list.size()]);

        list1= new ArrayList<Integer>(5);

        for(int i= 0; i<=4; i++)
        {
            list1.add(i);
        }
        // The second half gets its own shuffle, so partners are not in matching positions.
        // Example: with array=[3,0,4,1,2] and array1=[2,4,0,3,1], ib1 shows a4 (index 3). ib7
        // reads array1[3]=3, so ib1 and ib7 are a pair.
        Collections.shuffle(list1);
        array1= list1.toArray(new Integer[list1.size()]);



        match1=(TextView) findViewById(R.id.txtvwmatch1);
        match2=(TextView) findViewById(R.id.txtvwmatch2);
        store1=(TextView) findViewById(R.id.txtvwstore1);

        ib1=(ImageButton) findViewById(R.id.imageButtonl11);
        ib2=(ImageButton) findViewById(R.id.imageButtonl12);
        ib3=(ImageButton) findViewById(R.id.imageButtonl13);
        ib4=(ImageButton) findViewById(R.id.imageButtonl14);
        ib5=(ImageButton) findViewById(R.id.imageButtonl15);
        ib6=(ImageButton) findViewById(R.id.imageButtonl16);
        ib7=(ImageButton) findViewById(R.id.imageButtonl17);
        ib8=(ImageButton) findViewById(R.id.imageButtonl18);
        ib9=(ImageButton) findViewById(R.id.imageButtonl19);
        ib10=(ImageButton) findViewById(R.id.imageButtonl110);


        // Plays the alphabut animation on every card once when the board opens.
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

        // Sets the sentinels that the click handlers test to tell a first pick from a second.
        match1.setText("empty1");
        match2.setText("empty2");
        store1.setText("store1");

        // Text-to-speech starts up asynchronously. English and a 0.9 speech rate are applied only
        // if initialisation did not report ERROR.
        t1=new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR){
                    t1.setLanguage(Locale.ENGLISH);
                    t1.setSpeechRate(0.9f);
                }
            }
        });
       //dialog
        dialog = new Dialog(context);
        // Builds a title-less dialog from custom_dialog. It is full width and centred
        // horizontally, with no dimming behind it, a transparent window background and the
        // DialogTheme animation style.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER_HORIZONTAL;
        wlp.width=WindowManager.LayoutParams.MATCH_PARENT;

        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT ));

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

        message = (TextView) dialog.findViewById(R.id.txt_dia);


        // The order of these seven entries sets the list positions 0..6 that the item click
        // listener branches on.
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
        mDrawerList = (ListView) findViewById(R.id.navList);
        DrawerListAdapter adapter = new DrawerListAdapter(this, mNavItems);
        mDrawerList.setAdapter(adapter);

        // Drawer Item click listeners
        mDrawerPane.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(mDrawerPane);
            }
        });


        // Every click first runs selectItemFromDrawer, which swaps in a fragment and closes the
        // drawer. It then acts on the position: 0–2 are level entries gated by the saved level,
        // and 3–6 open outside targets.
        mDrawerList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItemFromDrawer(position);
                // Level1 restarts only while the saved level is still "level". A later saved level
                // shows a done message, and any other value does nothing.
                if (position == 0)
                {
                    String check = session.getLevel(Level1.this);
                    if(check.equals("level"))
                    {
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
                // Level2 opens only when the saved value is exactly "level2". "level3" reports it
                // as done, and "level" blinks and shows a not-completed message.
                if (position == 1)
                {
                    String check = session.getLevel(Level1.this);
                    if(check.equals("level2"))
                    {
                        player.stop();
                        Intent i=new Intent(getApplicationContext(),Level2.class);
                        startActivity(i);
                    }
                    else if(check.equals("level3")){
                        message.setText("You have done this Level");
                        dialog.show();
                    }else if (check.equals("level")){
                        blink(message);
                        message.setText("You did not complete Level1");
                        dialog.show();
                    }
                }
                // Level3 opens only when "level3" is saved. The earlier levels blink the message
                // and name the level still to complete.
                if (position == 2)
                {
                    String check = session.getLevel(Level1.this);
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
                // Opens the app's store page in whatever app handles a view intent.
                if (position == 3)
                {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.lanrinex.techardour.flipcard");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                // Shares the store address as plain text through the system chooser.
                if (position == 4)
                {
                    Intent i1 = new Intent(Intent.ACTION_SEND);
                    i1.setType("text/plain");
                    i1.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.lanrinex.techardour.flipcard");
                    startActivity(Intent.createChooser(i1, "Share"));
                }
                // Positions 5 and 6 each open a fixed web address with a view intent.
                if (position == 5)
                {
                    Uri uri = Uri.parse("https://www.facebook.com/ExampleStudio/?fref=ts");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                if (position == 6)
                {
                    Uri uri = Uri.parse("http://www.studio.example");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });


        // Rebuilds the options menu whenever the drawer opens or closes, so the menu can follow
        // the drawer's state.
        mDrawerToggle = new ActionBarDrawerToggle(
                this,
                mDrawerLayout,
                R.string.drawer_open,
                R.string.drawer_close
        ) {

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
        mDrawerLayout.setDrawerListener(mDrawerToggle);




        // The first card's handler; the other nine repeat it with their own button and index. It
        // vibrates for 100 ms and shows the card's face. A first pick records the card in match1,
        // disables it so it cannot also be the second pick, and stores its name. A second pick
        // writes match2 and compares the two, then check() runs either way.
        ib1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib1.setBackgroundResource(images[array[0]]);

                // The first-pick branch is taken while match1 still holds the "empty1" sentinel.
                if (match1.getText() == "empty1") {
                    match1.setText(images[array[0]]);
                    ib1.setEnabled(false);
                    store1.setText("ib1");
                }
                else {
                    match2.setText(images[array[0]]);

                    // On a match, this card is disabled as well, so both cards of the pair stay
                    // face up and locked. The sentinels are then reset so the next click counts as
                    // a first pick.
                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL1:           "+"Your Score:"+score);
                        ib1.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        // On a mismatch, this card turns back and is re-enabled. enabled() uses
                        // the name in store1 to turn back and re-enable the first pick too.
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib1.setEnabled(true);
                        ib1.setBackgroundResource(R.drawable.level1);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        // Same steps as ib1, using array[1].
        ib2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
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
                        getSupportActionBar().setTitle("LEVEL1:           "+"Your Score:"+score);
                        ib2.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib2.setEnabled(true);
                        ib2.setBackgroundResource(R.drawable.level1);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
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
                        getSupportActionBar().setTitle("LEVEL1:           "+"Your Score:"+score);
                        ib3.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib3.setEnabled(true);
                        ib3.setBackgroundResource(R.drawable.level1);
                        String match =(String) store1.getText();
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
                        getSupportActionBar().setTitle("LEVEL1:           "+"Your Score:"+score);
                        ib4.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib4.setEnabled(true);
                        ib4.setBackgroundResource(R.drawable.level1);
                        String match =(String) store1.getText();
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
                        getSupportActionBar().setTitle("LEVEL1:           "+"Your Score:"+score);
                        ib5.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib5.setEnabled(true);
                        ib5.setBackgroundResource(R.drawable.level1);
                        String match =(String) store1.getText();
                        enabled(match);
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                }
                check();
            }
        });
        // ib6 through ib10 read the second half in reverse: ib6 uses array1[4] and ib10 uses
        // array1[0].
        ib6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibe.vibrate(100);
                ib6.setBackgroundResource(images1[array1[4]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[4]]);
                    ib6.setEnabled(false);
                    store1.setText("ib6");
                }
                else {
                    match2.setText(images1[array1[4]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL1:           "+"Your Score:"+score);
                        ib6.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib6.setEnabled(true);
                        ib6.setBackgroundResource(R.drawable.level1);
                        String match =(String) store1.getText();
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
                ib7.setBackgroundResource(images1[array1[3]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[3]]);
                    ib7.setEnabled(false);
                    store1.setText("ib7");
                }
                else {
                    match2.setText(images1[array1[3]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL1:           "+"Your Score:"+score);
                        ib7.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib7.setEnabled(true);
                        ib7.setBackgroundResource(R.drawable.level1);
                        String match =(String) store1.getText();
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
                ib8.setBackgroundResource(images1[array1[2]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[2]]);
                    ib8.setEnabled(false);
                    store1.setText("ib8");
                }
                else {
                    match2.setText(images1[array1[2]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL1:           "+"Your Score:"+score);
                        ib8.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib8.setEnabled(true);
                        ib8.setBackgroundResource(R.drawable.level1);
                        String match =(String) store1.getText();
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
                ib9.setBackgroundResource(images1[array1[1]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[1]]);
                    ib9.setEnabled(false);
                    store1.setText("ib9");
                }
                else {
                    match2.setText(images1[array1[1]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL1:           "+"Your Score:"+score);
                        ib9.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib9.setEnabled(true);
                        ib9.setBackgroundResource(R.drawable.level1);
                        String match =(String) store1.getText();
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
                ib10.setBackgroundResource(images1[array1[0]]);

                if (match1.getText() == "empty1") {
                    match1.setText(images1[array1[0]]);
                    ib10.setEnabled(false);
                    store1.setText("ib10");
                }
                else {
                    match2.setText(images1[array1[0]]);

                    if (match1.getText() == match2.getText()) {
                        t1.speak("Plus Ten", TextToSpeech.QUEUE_ADD, null);
                        score = score + 10;
                        getSupportActionBar().setTitle("LEVEL1:           "+"Your Score:"+score);
                        ib10.setEnabled(false);
                        store1.setText("store1");
                        match1.setText("empty1");
                        match2.setText("empty2");
                    }
                    else {
                        t1.speak(msg, TextToSpeech.QUEUE_ADD, null);
                        ib10.setEnabled(true);
                        ib10.setBackgroundResource(R.drawable.level1);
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
     * Maps a button name from store1 back to its button, shows the back face (level1) and
     * re-enables it. A name with no branch, such as the "store1" reset value, changes nothing.
     */
    void enabled(String match)
    {
        if (match=="ib1")
        {
            ib1.setBackgroundResource(R.drawable.level1);
            ib1.setEnabled(true);
        }
        else if (match=="ib2")
        {
            ib2.setBackgroundResource(R.drawable.level1);
            ib2.setEnabled(true);
        }
        else if (match=="ib3")
        {
            ib3.setBackgroundResource(R.drawable.level1);
            ib3.setEnabled(true);
        }
        else if (match=="ib4")
        {
            ib4.setBackgroundResource(R.drawable.level1);
            ib4.setEnabled(true);
        }
        else if (match=="ib5")
        {
            ib5.setBackgroundResource(R.drawable.level1);
            ib5.setEnabled(true);
        }
        else if (match=="ib6")
        {
            ib6.setBackgroundResource(R.drawable.level1);
            ib6.setEnabled(true);
        }
        else if (match=="ib7")
        {
            ib7.setBackgroundResource(R.drawable.level1);
            ib7.setEnabled(true);
        }
        else if (match=="ib8")
        {
            ib8.setBackgroundResource(R.drawable.level1);
            ib8.setEnabled(true);
        }
        else if (match=="ib9")
        {
            ib9.setBackgroundResource(R.drawable.level1);
            ib9.setEnabled(true);
        }
        else if (match=="ib10")
        {
            ib10.setBackgroundResource(R.drawable.level1);
            ib10.setEnabled(true);
        }
    }
    /**
     * Runs after every card click. Nothing happens until the score equals 50.
     */
    void check() {


        if (score == 50) {
            // Saves progress before the dialog and speech, so the drawer unlocks Level2 even if
            // the player leaves during the delay.
            session.setLevel(Level1.this, "level2");
            message.setText("Congratulations!!! You done Level1");
            dialog.show();
            t1.speak("Congratulations !!!! You done  level one", TextToSpeech.QUEUE_ADD, null);

            // Waits 5000 ms on a separate thread so the dialog and speech can finish. The finally
            // block stops the music, opens Level2 and finishes this activity, even if the sleep is
            // interrupted.
            Thread timerThread = new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        player.stop();
                        Intent i = new Intent(getApplicationContext(), Level2.class);
                        startActivity(i);
                        finish();

                    }
                }
            };
            timerThread.start();
        }
    }

    //Google ad
    @Override
    public void onPause() {
        // The ad is paused before the activity's own pause, and resumed after the activity
        // resumes.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the ad, the media player and the speech engine. Both of the last two were created
        // in onCreate, so neither is null here.
        if (mAdView != null) {
            mAdView.destroy();
        }
        player.release();
        t1.shutdown();
        super.onDestroy();
    }



    /**
     * Each call puts a new PreferencesFragment into mainContent, marks the clicked row as checked
     * and closes the drawer.
     */
    private void selectItemFromDrawer(int position) {
        Fragment fragment = new PreferencesFragment();
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.mainContent, fragment)
                .commit();

        mDrawerList.setItemChecked(position, true);
        // Close the drawer
        mDrawerLayout.closeDrawer(mDrawerPane);
    }

    /**
     * Plays the blink animation on the given view. It is used on the dialog text before
     * not-completed messages.
     */
    public void blink(View v){
        Animation a= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
        v.startAnimation(a);
    }
    /**
     * One drawer row: its title text and icon drawable id.
     */
    class NavItem {
        String mTitle;
        int mIcon;

        public NavItem(String title, int icon) {
            mTitle = title;
            mIcon = icon;
        }
    }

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
     * Feeds the NavItem list to the drawer ListView, one drawer_item row per entry.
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
            return mNavItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mNavItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0. The click listener uses position, not id.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Reuses a recycled row when one is given, and inflates drawer_item only when there is
            // none.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
     * Plays the alphabut animation on the given view. onCreate uses it for each card.
     */
    public void zoom(View v){
        Animation a= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alphabut);
        v.startAnimation(a);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs after state restore so the toggle icon matches whether the drawer is open.
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Shows a "configure" toast, then passes the new configuration to the drawer toggle.
        Toast.makeText(getBaseContext(), "configure", Toast.LENGTH_LONG).show();
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggles
        mDrawerToggle.onConfigurationChanged(newConfig);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_level1, menu);
        // Returning true displays the menu_level1 items.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Activate the navigation drawer toggle
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            // Presses on the home button are used by the toggle to open or close the drawer. Other
            // items fall through to the default handling.
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

}
