package com.lanrinex.techardour.flipcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher. It opens the level that the saved progress reaches and finishes: "level2" opens
 * Level2, "level3" opens Level3, and anything else, a new player's "level" among them, Level1.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String check = SessionManagment.getLevel(MainActivity.this);
        Intent i;
        if (check.equals("level2")) {
            i = new Intent(getApplicationContext(), Level2.class);
        } else if (check.equals("level3")) {
            i = new Intent(getApplicationContext(), Level3.class);
        } else {
            i = new Intent(getApplicationContext(), Level1.class);
        }
        startActivity(i);
        finish();
    }
}
