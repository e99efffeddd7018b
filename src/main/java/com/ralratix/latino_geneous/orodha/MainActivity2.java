/*
 * Runs the same multiplication drill for larger numbers. Spinner position p puts p + 13 in txt1 as
 * the first factor, and RandomMpa draws the second factor from 13 to 22 into x and txt2. The
 * answer button compares the typed number with txt1 times x. A match plays one sound and draws a
 * new multiplier, and a miss plays another sound and keeps the pair. Back and cancel share one
 * confirmation dialog, and onPause finishes the activity, so every exit ends it.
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

public class MainActivity2 extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutmainactivities2);

        // The ad is requested with a default request right after the layout is inflated.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listeners read these views, so the lookups must come before any listener or spinner
        // callback runs.
        txt1 = findViewById(R.id.num1);
        txt2 = findViewById(R.id.num2);
        jibu = findViewById(R.id.num3);
        answerButton = findViewById(R.id.button);
        BATANINYUMALAYMAIN = findViewById(R.id.bRIDInyumaLAyoutMain2);
        cancelButton = findViewById(R.id.cancel_action);

        // Cancel goes through onBackPressed, so both ways out show the same confirmation dialog.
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
                // Opening Orodha12 pauses this activity, and onPause then finishes it, so it is
                // not kept behind the menu.
                Intent Shibu =new Intent (MainActivity2.this,Orodha12.class);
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
               // A whitespace-only entry is rejected with a toast. No sound plays and the current
               // question is kept.
               if(ans.trim().equals(""))
               {
                   Toast toast = Toast.makeText(MainActivity2.this, "TAFAHDALI, INGIZA JIBU LAKO", Toast.LENGTH_SHORT);
                   toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,0);
                   toast.show();
               }
               else {
                   // The raw text is parsed without trimming, so " 300" or "300 " fails to parse,
                   // becomes -1 and counts as wrong.
                   int Solution;
                   // No int (a lone minus sign, too many digits) becomes -1, which no product of two
                   // positive factors equals, so it counts as a wrong answer.
                   try { Solution = Integer.parseInt(ans); } catch (NumberFormatException e) { Solution = -1; }
                   // The product is taken from txt1, which is always digits written by the
                   // spinner, and from x rather than the spaced txt2 text. Example: position 2
                   // gives 15; with x = 20 the product is 300.
                   int weka = Integer.parseInt(txt1.getText().toString()) * x;
                   // Frees the last answer's player before the next sound makes a new one.
                   if (Myplayer != null) Myplayer.release();
                   // On a correct answer the entry is cleared and a new multiplier is drawn, so
                   // the next question differs at least in its second factor, unless the draw
                   // happens to repeat.
                   if (weka == Solution) {
                       Myplayer = MediaPlayer.create(MainActivity2.this, R.raw.makofi);
                       Myplayer.start();
                       jibu.setText("");
                       RandomMpa();
                       answerButton.setText("ENDELEA");

                       Toast toast = Toast.makeText(MainActivity2.this, "VIZURI, UMEPATIA JIBU", Toast.LENGTH_SHORT);
                       toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,0);
                       toast.show();

                   } else {
                       // A wrong answer leaves x unchanged, so the same multiplication is asked
                       // again.
                       Myplayer = MediaPlayer.create(MainActivity2.this, R.raw.zomea);
                       Myplayer.start();
                       jibu.setText("");
                       answerButton.setText("RUDIA");
                       Toast toast = Toast.makeText(MainActivity2.this, "UMEKOSEA,RUDIA", Toast.LENGTH_SHORT);
                       toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0,0);
                       toast.show();



                     }
                   }
               }
        });


        /**************************************************************************************JIBU**********************
         * Spinners settings
         */

        spinner=findViewById(R.id.spinner2);
        // Uses R.array.ORODHA1 and its own dropdown layout; the first item stands for 13 because
        // of the offset added in the selection callback.
        ArrayAdapter<String>adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.ORODHA1));
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        spinner.setAdapter(adapter);
        // Every selection rewrites the first factor and calls RandomMpa, so switching tables never
        // keeps the old multiplier.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
            {
                //++++++++++++++++++++++++++++spinner++++++++++++
                txt1.setText(""+(position+13));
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



    // Picks a new random multiplier (13..22) and shows it
    public void RandomMpa()
    {




        // nextInt(10) yields 0 to 9, and adding 13 gives 13 to 22; for example, a draw of 0 gives
        // 13 and a draw of 9 gives 22.
        num=new Random();
        x=num.nextInt(10)+13;
        // The leading space is only for the display and the log; the answer check never parses
        // txt2.
        String weka = " "+x;
        Log.d("Random",weka);
        txt2.setText(weka);
    }
    //******************************************** (onBackPressed())
    @Override
    public void onBackPressed()
    {
        AlertDialog.Builder weka = new AlertDialog.Builder(this);
        weka.setMessage("JE UNATAKA KUFUNGA ORODHA KWA SASA?? ");
        // Being cancelable lets a tap outside the dialog or the back key dismiss it without
        // closing the activity.
        weka.setCancelable(true);
        weka.setPositiveButton("FUNGA!", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                // Confirming is the only path in this dialog that closes the activity.
                finish();
            }
        });
        weka.setNegativeButton("HAPANA", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int id)
            {
                // Declining just closes the dialog; the drill and its entry stay as they were.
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
        // Finishing on pause means returning here always recreates the activity, so a fresh
        // question is drawn.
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
     * The multiplier the answer is checked against, changed only by RandomMpa.
     */
    int x;
    /**
     * The last sound's player. The answer handler releases it before creating the next one.
     */
    MediaPlayer Myplayer;
    AlertDialog languageAlert;
    private AdView mAdView;
    int trueansewer;
    String languages[] = {"Kiswahili", "English"};
    String[] locales = {"sw", "en"};
    static Configuration languageConfig;
}
