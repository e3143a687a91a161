package app.automation;

import android.graphics.Color;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

public final class SetupScreen 
{
    public static SetupScreen gI()
    {
        if(SetupScreen.instance == null) SetupScreen.instance = new SetupScreen();
        return SetupScreen.instance;
    }

    private static SetupScreen instance = null;

    public SetupScreen()
    {
        this.Is = new CheckBox[3];
        this.Atdt = new CheckBox[6];
        this.IsTypeBuff = new RadioButton[3];
        this.IsTypeAttack = new RadioButton[3];
        this.IsTypeAtcl = new RadioButton[2];
        
        this.IsText = new String[] {"Ẩn thông báo", "Săn Boss", "Tự chuyển khu"};
        this.AtdtText = new String[] {"Auto xin đậu", "Auto cho đậu", "Auto thu đậu", "Hiện tia boss", "Hiện bảng HP BOSS", "Auto thu đậu bằng TĐLT"};
        this.BuffText = new String[] {"Buff theo thời gian", "Buff theo chỉ số", "Không auto buff"};
        this.AttackText = new String[] {"Chỉ đánh quái thường", "Chỉ đánh siêu quái", "Đánh tất cả quái"};
        this.AtclText = new String[] {"Thực hiện tuần tự các điểm", "Thực hiện độc lập"};

        final com activity = com.activity;
        this.scSetup = new ScrollView(activity);
        this.setup = new LinearLayout(activity);

        this.setup.setOrientation(LinearLayout.VERTICAL);
        this.setup.setBackgroundColor(0xFFDDDDDD);
        final String[] vecIsCheckOptions = RmsStorage.loadRMSString("vecCheck").split(";");
        for (int i = 0; i < this.Is.length; ++i) 
        {
            this.Is[i] = this.CreateCheckBox(this.IsText[i]);
            if (i >= 0 && i < vecIsCheckOptions.length) this.Is[i].setChecked(vecIsCheckOptions[i].equals("1"));
        }

        final String[] vecAtdt = RmsStorage.loadRMSString("vecAtdt").split(";");
        for (int i = 0; i < this.Atdt.length; ++i)
        {
            this.Atdt[i] = this.CreateCheckBox(this.AtdtText[i]);
            if (i >= 0 && i < vecAtdt.length)
            {
                this.Atdt[i].setChecked(vecAtdt[i].equals("1"));
            }
        }
        this.tvTypeBuff = this.CreateTextView("Auto Buff:");
        final String[] tgBuff = RmsStorage.loadRMSString("tgBuff").split(";");
        this.typeBuff = new RadioGroup(activity);
        for (int i = 0; i < this.IsTypeBuff.length; ++i) 
        {
            this.IsTypeBuff[i] = this.CreateRadioButton(this.BuffText[i]);
            this.IsTypeBuff[i].setId(i);
            this.typeBuff.addView(this.IsTypeBuff[i]);
        }
        this.IsTypeBuff[Integer.parseInt(tgBuff[0])].setChecked(true);

        this.tvTypeAttack = this.CreateTextView("Tàn sát:");
        final String vecTypeAttack = RmsStorage.loadRMSString("TypeAttack");
        this.typeAttack = new RadioGroup(activity);
        for (int i = 0; i < this.IsTypeAttack.length; ++i) 
        {
            this.IsTypeAttack[i] = this.CreateRadioButton(this.AttackText[i]);
            this.IsTypeAttack[i].setId(i);
            this.typeAttack.addView(this.IsTypeAttack[i]);
        }
        this.IsTypeAttack[Integer.parseInt(vecTypeAttack)].setChecked(true);
        final String vecPickWhileAttack = RmsStorage.loadRMSString("pickWhileAttack");
        this.pickWhileAttack = this.CreateCheckBox("Nhặt đồ khi tàn sát");
        this.pickWhileAttack.setChecked(vecPickWhileAttack.equals("1"));
        this.tvTypeAtcl = this.CreateTextView("Auto Click:");
        final String vecTypeAtcl = RmsStorage.loadRMSString("TypeAtcl");
        this.typeAtcl = new RadioGroup(activity);
        for (int i = 0; i < this.IsTypeAtcl.length; ++i)
        {
            this.IsTypeAtcl[i] = this.CreateRadioButton(this.AtclText[i]);
            this.IsTypeAtcl[i].setId(i);
            this.typeAtcl.addView(this.IsTypeAtcl[i]);
        }
        this.IsTypeAtcl[Integer.parseInt(vecTypeAtcl)].setChecked(true);

        this.tenboss = this.CreateTextView("Nhập tên boss, cách nhau dấu chấm phẩy(;)");
        this.ntboss = this.CreateEditText("Nhập tên boss, cách nhau dấu chấm phẩy(;)");
        final String vecBoss = RmsStorage.loadRMSString("vecBoss");
        this.ntboss.setText(vecBoss);

        this.tvKhu = this.CreateTextView("Nhập khu, cách nhau dấu chấm phẩy(;)");
        this.nKhu = this.CreateEditText("Nhập khu, cách nhau dấu chấm phẩy(;)");
        final String vecKhu = RmsStorage.loadRMSString("vecKhu");
        this.nKhu.setText(vecKhu);

        this.tvVp = this.CreateTextView("Nhập id VP, cách nhau dấu chấm phẩy(;)");
        this.nVp = this.CreateEditText("Nhập id VP, cách nhau dấu chấm phẩy(;)");
        final String vecVp = AutoBot.nVp;
        this.nVp.setText(vecVp);

        this.tvNhat = this.CreateTextView("Tốc độ nhặt(mili giây):");
        this.nttnl = this.CreateEditText("Auto tái tạo năng lượng khi %HP hoặc %KI dưới: ");
        final String ttnl = RmsStorage.loadRMSString("ttnl");
        this.nttnl.setText(ttnl);

        this.tvttnl = this.CreateTextView("Auto tái tạo năng lượng khi %HP hoặc %KI dưới: ");

        this.nNhat = this.CreateEditText("Tốc độ nhặt");
        final String tdNhat = RmsStorage.loadRMSString("tdNhat");
        this.nNhat.setText(tdNhat);

        this.tvNhatts = this.CreateTextView("Khoảng cách nhặt đồ khi tàn sát:");
        this.nNhatts = this.CreateEditText("Khoảng cách nhặt đồ khi tàn sát");
        final String tdNhatts = RmsStorage.loadRMSString("tdNhatts");
        this.nNhatts.setText(tdNhatts);

        this.tvChat = this.CreateTextView("Tốc độ chat(mili giây):");
        this.nChat = this.CreateEditText("Tốc độ chat");
        final String tdChat = RmsStorage.loadRMSString("tdChat");
        this.nChat.setText(tdChat);

        this.tvBd = this.CreateTextView("Tốc độ auto bán đồ(mili giây): ");
        this.nBd = this.CreateEditText("Tốc độ auto bán đồ");
        final String tdBd = RmsStorage.loadRMSString("tdBd");
        this.nBd.setText(tdBd);

        this.tvDau = this.CreateTextView("Buff đậu khi HP đệ dưới: ");
        this.nDau = this.CreateEditText("Buff đậu khi HP đệ dưới");
        final String tdDau = RmsStorage.loadRMSString("tdDau");
        this.nDau.setText(tdDau);

        this.tvTs = this.CreateTextView("Tốc độ auto chọn quái khi tàn sát: ");
        this.nTs = this.CreateEditText("Tốc độ auto chọn quái khi tàn sát");
        final String tdTs = RmsStorage.loadRMSString("tdTs");
        this.nTs.setText(tdTs);


        this.tvName = this.CreateTextView("Tên muốn fake: ");
        this.nName = this.CreateEditText("Tên muốn fake");
        final String tdName = RmsStorage.loadRMSString("nName");
        this.nName.setText(tdName);
        this.tvTB = this.CreateTextView("Tốc độ thông báo:");
        this.nTB = this.CreateEditText("Tốc độ thông báo");
        
        this.tvTimeCount = this.CreateTextView("Thời gian hiển thị kênh thế giới");
        this.nTimeCount = this.CreateEditText("Thời gian hiển thị kênh thế giới");
        final String tdTB = RmsStorage.loadRMSString("tdTB");
        this.nTB.setText(tdTB);
        final String tdTimeCount = RmsStorage.loadRMSString("tdTimeCount");
        this.nTimeCount.setText(tdTimeCount);
                
        this.tvThuDau = this.CreateTextView("Thời gian auto thu đậu (giây)");
        this.nThuDau = this.CreateEditText("Thời gian auto thu đậu (giây)");
        final String tdThuDau = RmsStorage.loadRMSString("tdThuDau");
        this.nThuDau.setText(tdThuDau);

        this.tvBuff = this.CreateTextView("Thời gian auto buff đậu (giây)");
        this.nBuff = this.CreateEditText("Thời gian auto buff đậu (giây)");

        this.tvHpmin = this.CreateTextView("HP tối thiểu:");
        this.nHpmin = this.CreateEditText("HP tối thiểu");

        this.tvKimin = this.CreateTextView("KI tối thiểu:");
        this.nKimin = this.CreateEditText("KI tối thiểu");

        // "tgBuff" is stored as: buff type;buff interval;HP min;KI min
        final String[] _tgBuff = RmsStorage.loadRMSString("tgBuff").split(";");

        nBuff.setText(_tgBuff[1]);
        nHpmin.setText(_tgBuff[2]);
        nKimin.setText(_tgBuff[3]);

        this.tvAtc = this.CreateTextView("Auto chat:");
        this.nAtc = this.CreateEditText("Nhập nội dung, cách nhau dấu chấm phẩy(;)");
        final String vecAtc = RmsStorage.loadRMSString("vecAtc");
        this.nAtc.setText(vecAtc);

        this.bt = new Button(activity);
        this.bt.setText("OK");
        this.bt.setTextColor(Color.BLACK);
        this.bt.setOnClickListener(new SaveClickListener(this));

        final CheckBox[] optionChecks = this.Is;
        for (int length = optionChecks.length, j = 0; j < length; ++j) this.setup.addView(optionChecks[j]);
        for (int j = 0; j < this.Atdt.length; ++j) this.setup.addView(this.Atdt[j]);
        this.setup.addView(this.tvTypeBuff);
        this.setup.addView(this.typeBuff);
        this.setup.addView(this.tvTypeAttack);
        this.setup.addView(this.typeAttack);
        this.setup.addView(this.pickWhileAttack);
        this.setup.addView(this.tvTypeAtcl);
        this.setup.addView(this.typeAtcl);
        this.setup.addView(this.tenboss);
        this.setup.addView(this.ntboss);
        this.setup.addView(this.tvKhu);
        this.setup.addView(this.nKhu);
        this.setup.addView(this.tvVp);
        this.setup.addView(this.nVp);
        this.setup.addView(this.tvttnl);
        this.setup.addView(this.nttnl);
        this.setup.addView(this.tvNhat);
        this.setup.addView(this.nNhat);
        this.setup.addView(this.tvNhatts);
        this.setup.addView(this.nNhatts);
        this.setup.addView(this.tvChat);
        this.setup.addView(this.nChat);
        this.setup.addView(this.tvBd);
        this.setup.addView(this.nBd);
        this.setup.addView(this.tvDau);
        this.setup.addView(this.nDau);
        this.setup.addView(this.tvTs);
        this.setup.addView(this.nTs);
        this.setup.addView(this.tvName);
        this.setup.addView(this.nName);
        this.setup.addView(this.tvTB);
        this.setup.addView(this.nTB);
        this.setup.addView(this.tvTimeCount);
        this.setup.addView(this.nTimeCount);
        this.setup.addView(this.tvThuDau);
        this.setup.addView(this.nThuDau);
        this.setup.addView(this.tvBuff);
        this.setup.addView(this.nBuff);
        this.setup.addView(this.tvHpmin);
        this.setup.addView(this.nHpmin);
        this.setup.addView(this.tvKimin);
        this.setup.addView(this.nKimin);
        this.setup.addView(this.tvAtc);
        this.setup.addView(this.nAtc);

        this.setup.addView(this.bt);
        this.scSetup.addView(this.setup);

    }
    
    public CheckBox CreateCheckBox(String text)
    {
        final CheckBox checkBox = new CheckBox(com.activity);
        checkBox.setTextColor(Color.BLACK);
        checkBox.setText(text);
        return checkBox;
    }
    
    public EditText CreateEditText(String text)
    {
        final EditText editText = new EditText(com.activity);
        editText.setTextColor(Color.BLACK);
        editText.setHintTextColor(Color.GRAY);
        editText.setHint(text);
        return editText;
    }
    
    public RadioButton CreateRadioButton(String text)
    {
        final RadioButton radioButton = new RadioButton(com.activity);
        radioButton.setTextColor(Color.BLACK);
        radioButton.setText(text);
        return radioButton;
    }
    
    public TextView CreateTextView(String text)
    {
        final TextView textView = new TextView(com.activity);
        textView.setTextColor(Color.BLACK);
        textView.setText(text);
        return textView;
    }
    
    public void save()
    {
        String s = "";
        for (int i = 0; i < this.Is.length; ++i) 
        {
            if (this.Is[i].isChecked()) 
            {
                s = s + "1;";
            }
            else 
            {
                s = s + "0;";
            }
            AutoBot.checkOptions[i] = this.Is[i].isChecked();
        }
        RmsStorage.saveRMSString("vecCheck", s.substring(0, s.length() - 1));
        String s2 = "";
        for (int i = 0; i < this.Atdt.length; ++i)
        {
            if (this.Atdt[i].isChecked())
            {
                s2 = s2 + "1;";
            }
            else
            {
                s2 = s2 + "0;";
            }
            AutoBot.Atdt[i] = this.Atdt[i].isChecked();
        }
        AutoBot.tiaboss = AutoBot.Atdt[3];
        AutoBot.hienhpboss = AutoBot.Atdt[4];
        AutoBot.thudau = AutoBot.Atdt[5];
        AutoBot.antb = AutoBot.checkOptions[0];
        AutoBot.sb = AutoBot.checkOptions[1];
        RmsStorage.saveRMSString("vecAtdt", s2.substring(0, s2.length() - 1));
        RmsStorage.saveRMSString("tgBuff", this.typeBuff.getCheckedRadioButtonId() + ";" + this.nBuff.getText().toString().trim() + ";" + this.nHpmin.getText().toString().trim() + ";" + this.nKimin.getText().toString().trim());
        RmsStorage.saveRMSString("TypeAttack", String.valueOf(this.typeAttack.getCheckedRadioButtonId()));
        RmsStorage.saveRMSString("pickWhileAttack", this.pickWhileAttack.isChecked() ? "1" : "0");
        RmsStorage.saveRMSString("TypeAtcl", String.valueOf(this.typeAtcl.getCheckedRadioButtonId()));
        RmsStorage.saveRMSString("vecBoss", this.ntboss.getText().toString().trim());
        RmsStorage.saveRMSString("vecKhu", this.nKhu.getText().toString().trim());
        final String s3 = this.nVp.getText().toString().trim();
        RmsStorage.saveRMSString("vecVp", s3);
        AutoBot.nVp = s3;
        RmsStorage.saveRMSString("tdTB", this.nTB.getText().toString().trim());
        final String s4 = this.nttnl.getText().toString().trim();
        RmsStorage.saveRMSString("ttnl", s4);
        AutoBot.ttnl = Integer.parseInt(s4);
        final String s5 = this.nNhat.getText().toString().trim();
        RmsStorage.saveRMSString("tdNhat", s5);
        AutoBot.tdnhat = Integer.parseInt(s5);
        final String s6 = this.nNhatts.getText().toString().trim();
        RmsStorage.saveRMSString("tdNhatts", s6);
        AutoBot.nhatts = Integer.parseInt(s6);
        final String s7 = this.nChat.getText().toString().trim();
        RmsStorage.saveRMSString("tdChat", s7);
        AutoBot.tdchat = Integer.parseInt(s7);
        final String s8 = this.nDau.getText().toString().trim();
        RmsStorage.saveRMSString("tdDau", s8);
        AutoBot.tddau = Integer.parseInt(s8);
        final String s9 = this.nBd.getText().toString().trim();
        RmsStorage.saveRMSString("tdBd", s9);
        AutoBot.tdbd = Integer.parseInt(s9);
        final String s10 = this.nTs.getText().toString().trim();
        RmsStorage.saveRMSString("tdTs", s10);
        AutoBot.tdTs = Integer.parseInt(s10);
        final String s11 = this.nName.getText().toString().trim();
        RmsStorage.saveRMSString("nName", s11);
        AutoBot.nName = s11;
        final String s12 = this.nTimeCount.getText().toString().trim();
        RmsStorage.saveRMSString("tdTimeCount", s12);
        final String s13 = this.nThuDau.getText().toString().trim();
        RmsStorage.saveRMSString("tdThuDau", s13);
        final String s14 = this.nAtc.getText().toString().trim();
        RmsStorage.saveRMSString("vecAtc", s14);
    }
    
    public void showSetup() {
    	com.activity.setContentView(gI().scSetup);
    }
    
    ScrollView scSetup;
    LinearLayout setup;
    CheckBox[] Is;
    CheckBox[] Atdt;
    RadioGroup typeBuff;
    RadioGroup typeAttack;
    RadioGroup typeAtcl;
    RadioButton[] IsTypeAtcl;
    RadioButton[] IsTypeAttack;
    RadioButton[] IsTypeBuff;
    CheckBox pickWhileAttack;
    TextView tvTypeBuff;
    TextView tvTypeAttack;
    TextView tvTypeAtcl;
    TextView tenboss;
    EditText ntboss;
    TextView tvKhu;
    EditText nKhu;
    TextView tvVp;
    EditText nVp;
    TextView tvNhat;
    EditText nttnl;
    TextView tvttnl;
    EditText nNhat;
    TextView tvNhatts;
    EditText nNhatts;
    TextView tvChat;
    EditText nChat;
    TextView tvBd;
    EditText nBd;
    TextView tvDau;
    EditText nDau;
    TextView tvTs;
    EditText nTs;
    TextView tvName;
    EditText nName;
    TextView tvTB;
    EditText nTB;
    TextView tvTimeCount;
    EditText nTimeCount;
    TextView tvThuDau;
    EditText nThuDau;
    TextView tvBuff;
    EditText nBuff;
    TextView tvHpmin;
    EditText nHpmin;
    TextView tvKimin;
    EditText nKimin;
    TextView tvAtc;
    EditText nAtc;
    Button bt;
    String[] IsText;
    String[] AtdtText;
    String[] BuffText;
    String[] AttackText;
    String[] AtclText;
}
