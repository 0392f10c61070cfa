/*
 * Screen for a coin amount: a text field and six preset buttons. Each button gets an
 * AddCoinClickListener that carries this activity and the button's index, and selectAmount
 * replaces the field's text.
 */
package com.newtara567.market.activityclass;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import app.listeners.AddCoinClickListener;

import com.newtara567.market.R;

public class AddCoinActivity extends Activity {
    private EditText amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_coin);
        amount = findViewById(R.id.amount);
        // The array order fixes each button's option, so amount0 gets 0 and amount5 gets 5.
        int[] buttons = {R.id.amount0, R.id.amount1, R.id.amount2, R.id.amount3, R.id.amount4, R.id.amount5};
        for (int option = 0; option < buttons.length; option++) {
            findViewById(buttons[option]).setOnClickListener(new AddCoinClickListener(this, option));
        }
    }

    public void selectAmount(String value) {
        amount.setText(value);
    }
}
