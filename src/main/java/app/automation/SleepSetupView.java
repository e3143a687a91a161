/*
 * Builds an Android form for one ClickTarget that shows its x:y, takes a delay in milliseconds
 * (1500 by default) and has an OK button. show() puts the form on screen; onClick adds a new
 * ClickTarget with the same position and radius and the typed delay to AutoBot's vecAtcl list,
 * then puts com.mainView back.
 */
package app.automation;

import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class SleepSetupView
        implements View.OnClickListener {
    /**
     * Supplies the x, y and r copied into the new entry.
     */
    ClickTarget clickSource;

    ScrollView scSetup;

    LinearLayout setup;

    TextView tvSleep;

    EditText edSleep;

    TextView location;

    Button okButton;

    /**
     * All views are built against com.activity, so it must exist before construction.
     */
    public SleepSetupView(ClickTarget ct) {
        clickSource = ct;
        scSetup = new ScrollView(com.activity);
        setup = new LinearLayout(com.activity);
        setup.setOrientation(LinearLayout.VERTICAL);
        setup.setBackgroundColor(-2236963);
        location = CreateTextView("Toạ độ: " + ct.x + ":" + ct.y);
        tvSleep = CreateTextView("Nhập quãng nghỉ (mili giây):");
        edSleep = CreateEditText("Nhập quãng nghỉ (mili giây):");
        // The number input type keeps most non-digit characters out, but an empty or overlong
        // entry still fails to parse.
        edSleep.setInputType(InputType.TYPE_CLASS_NUMBER);
        edSleep.setText("1500");
        okButton = new Button(com.activity);
        okButton.setText("OK");
        okButton.setTextColor(Color.BLACK);
        okButton.setOnClickListener(this);
        setup.addView(location);
        setup.addView(tvSleep);
        setup.addView(edSleep);
        setup.addView(okButton);
        scSetup.addView(setup);
    }

    public EditText CreateEditText(String text) {
        EditText edt = new EditText(com.activity);
        edt.setTextColor(Color.BLACK);
        edt.setHintTextColor(Color.GRAY);
        edt.setHint(text);
        return edt;
    }

    public TextView CreateTextView(String string) {
        TextView tv = new TextView(com.activity);
        tv.setTextColor(Color.BLACK);
        tv.setText(string);
        return tv;
    }

    @Override
    public void onClick(View view) {
        try {
            // The original ClickTarget is not changed; a new one with the parsed delay is added.
            AutoBot.gI().vecAtcl.addElement(new ClickTarget(clickSource.x, clickSource.y, clickSource.r, Long.parseLong(edSleep.getText().toString().trim())));
        } catch (NumberFormatException nfe) {
            Toast.makeText(com.activity, "Chỉ nhập số", Toast.LENGTH_SHORT).show();
            nfe.getMessage();
        }
        // Runs after either outcome, so the form always closes.
        com.activity.setContentView(com.mainView);
    }

    public void show() {
        com.activity.setContentView(scSetup);
    }
}
