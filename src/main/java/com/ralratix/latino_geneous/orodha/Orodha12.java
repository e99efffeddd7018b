/*
 * Shows a menu of three buttons, each starting a different activity: button12 opens MainActivity,
 * batani25 opens MainActivity2 and descriptionButton opens Discription. onPause finishes this
 * menu, so starting any of them removes it from the back stack. The drill screens' back-to-menu
 * buttons then start a new instance of it.
 */
package com.ralratix.latino_geneous.orodha;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Orodha12 extends Activity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutyakuminambili);
        button12 = findViewById(R.id.Bataniya12);
        batani25 = findViewById(R.id.BATANYA25);
        descriptionButton=findViewById(R.id.bNyuma12);

        // Starts the drill where the first factor runs from 1 upward.
        button12.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)

                {
                    Intent intent = new Intent(Orodha12.this, MainActivity.class);
                    startActivity(intent);


                }
            }

        );

        // Starts Discription; this menu then finishes on pause.
        descriptionButton.setOnClickListener(new View.OnClickListener()
                                      {
                                          @Override
                                          public void onClick(View v)

                                          {
                                              Intent OurIntent = new Intent(Orodha12.this, Discription.class);
                                              startActivity(OurIntent);


                                          }
                                      }

        );








        // Starts the drill whose first factor begins at 13.
        batani25.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    Intent intent =new Intent (Orodha12.this,MainActivity2.class);
                    startActivity(intent);

                }
            }
        );
    }// ******************************************************************************************************ending oncreate method
    Button button12;
    Button descriptionButton;
    Button batani25;




   @Override
   protected void onPause()
    {
       super.onPause();
        // Finishing here means the menu is never resumed and is rebuilt by onCreate each time it
        // is opened.
        finish();

    }
}
