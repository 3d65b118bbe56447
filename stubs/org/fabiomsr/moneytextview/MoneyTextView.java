/*
 * Stand-in for the MoneyTextView library, which no registry here serves: a text view that shows
 * the amount it is given as money in the default locale.
 */
package org.fabiomsr.moneytextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.NumberFormat;

public class MoneyTextView extends TextView {

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAmount(float amount) {
        setText(NumberFormat.getCurrencyInstance().format(amount));
    }
}
