/*
 * Runs a multiplication drill: the spinner picks the first factor into txt1, RandomMpa draws a
 * second factor from 1 to 10 into the field x and shows it in txt2, and the answer button checks
 * the typed number against their product. A correct answer plays one sound and draws a new
 * multiplier. A wrong answer plays another sound and keeps the same pair, so the question repeats.
 * The cancel button and the back key both lead to one confirmation dialog, and onPause finishes
 * the activity, so leaving the screen always ends it.
 */
package com.ralratix.latino_geneous.orodha;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class MainActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The ad request is built with default settings and loaded as soon as the layout is set.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listeners below read txt1, txt2 and jibu, so these lookups must come before any of
        // the listeners can fire.
        txt1 = findViewById(R.id.num1);
        txt2 = findViewById(R.id.num2);
        jibu = findViewById(R.id.num3);
        answerButton = findViewById(R.id.button);
        BATANINYUMALAYMAIN = findViewById(R.id.bRIDInyumaLAyoutMain);
        cancelButton = findViewById(R.id.cancel_action);

        // Routes the cancel button through onBackPressed, so it asks for confirmation instead of
        // closing the screen at once.
        cancelButton.setOnClickListener(new View.OnClickListener()
          {
              @Override
              public void onClick(View v)
              {
                 onBackPressed();
              }
          }
        );

        BATANINYUMALAYMAIN.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
              // Because onPause finishes this activity, opening Orodha12 here also ends this
              // screen rather than leaving it on the back stack.
              Intent Shibu =new Intent (MainActivity.this,Orodha12.class);
              startActivity(Shibu);
            }
        });

        //******************************************JIBU*********************************


        answerButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                String ans=jibu.getText().toString();
                // A blank or all-space entry only shows a toast: no sound plays, nothing is
                // compared and the multiplier stays the same.
                if(ans.trim().equals(""))
                {
                    Toast toast = Toast.makeText(MainActivity.this, "TAFAHDALI, INGIZA JIBU LAKO", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,0);
                    toast.show();
                }
                else {
                    // Only the emptiness check trims, and the parse uses the raw text, so an entry
                    // with a leading or trailing space fails to parse and is judged wrong.
                    int Solution;
                    // No int (a lone minus sign, too many digits) becomes -1, which no product of two
                    // positive factors equals, so it counts as a wrong answer.
                    try { Solution = Integer.parseInt(ans); } catch (NumberFormatException e) { Solution = -1; }
                    // The expected product uses x directly, not txt2, whose text carries a leading
                    // space. Example: spinner position 6 puts "7" in txt1; with x = 8 the product
                    // is 56, so typing 56 matches.
                    int weka = Integer.parseInt(txt1.getText().toString()) * x;
                    // Frees the last answer's player before the next sound makes a new one.
                    if (Myplayer != null) Myplayer.release();
                    // On a match the entry is cleared and RandomMpa draws a new multiplier, which
                    // can repeat the old one because each draw is independent.
                    if (weka == Solution) {
                        Myplayer = MediaPlayer.create(MainActivity.this, R.raw.makofi);
                        Myplayer.start();
                        jibu.setText("");
                        RandomMpa();
                        answerButton.setText("ENDELEA");

                        Toast toast = Toast.makeText(MainActivity.this, "VIZURI, UMEPATIA JIBU", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,0);
                        toast.show();

                    } else {
                        // x is left unchanged here, so the user answers the same pair again with
                        // an empty entry field.
                        Myplayer = MediaPlayer.create(MainActivity.this, R.raw.zomea);
                        Myplayer.start();
                        jibu.setText("");
                        answerButton.setText("RUDIA");
                        Toast toast = Toast.makeText(MainActivity.this, "UMEKOSEA,RUDIA", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,0);
                        toast.show();



                    }
                }
            }
        });


        /**************************************************************************************JIBU**********************
         * Spinners settings
         */

        spinner=findViewById(R.id.spinner1);
        // The first factor is the spinner position plus one, so the first item of R.array.ORODHA
        // stands for 1.
        ArrayAdapter<String>adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.ORODHA));
        adapter.setDropDownViewResource(R.layout.spinner_dropdown12);
        spinner.setAdapter(adapter);
        // Each selection writes the new first factor and draws a fresh multiplier, so changing the
        // table always starts a new question.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
            {
                //++++++++++++++++++++++++++++spinner++++++++++++
                txt1.setText(""+(position+1));
                RandomMpa();





                //++++++++++++++++++++++++++++spinner++++++++++++

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView)
            {
                // You can leave this empty
            }




        });//---------end spinner listener

        //**********************************
    }



// Picks a new random multiplier (1..10) and shows it
public void RandomMpa()
{




    // nextInt(10) returns 0 to 9, and adding 1 shifts that to 1 to 10; for example, a draw of 9
    // gives 10. The answer check multiplies by x, so x must be set before the first answer.
    num=new Random();
    x=num.nextInt(10)+1;
    String weka = " "+x;
    Log.d("Random",weka);
    txt2.setText(weka);
}
    //******************************************** (onBackPressed())
    @Override
    public void onBackPressed()
    {
        // With setCancelable(true), a tap outside the dialog or the back key closes it and the
        // activity stays open.
        AlertDialog.Builder weka = new AlertDialog.Builder(this);
        weka.setMessage("JE UNATAKA KUFUNGA ORODHA KWA SASA?? ");
        weka.setCancelable(true);
        weka.setPositiveButton("FUNGA!", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                // Only the positive button closes the activity.
                finish();
            }
        });
        weka.setNegativeButton("HAPANA", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int id)
            {
                // Closes the dialog and leaves the drill as it was.
                dialogInterface.cancel();

            }
        });
        AlertDialog alertDialog = weka.create();
        alertDialog.show();
    }


    @Override
    protected void onPause()
    {
        super.onPause();
        // Finishing on every pause means that coming back to this screen runs onCreate again,
        // which gives a fresh question.
        finish();

    }




    int i;
TextView txt1,txt2;
EditText jibu;
Button answerButton;
Button BATANINYUMALAYMAIN;
Button cancelButton;
Spinner spinner;
Random num;
/**
 * The current multiplier, read by the answer check and replaced only by RandomMpa.
 */
int x;
/**
 * Holds the player of the last sound played. It is released before each new sound and then
 * reassigned.
 */
MediaPlayer Myplayer;
AlertDialog languageAlert;
private AdView mAdView;
int trueansewer;
String languages[] = {"Kiswahili", "English"};
String[] locales = {"sw", "en"};
    static Configuration languageConfig;
}
