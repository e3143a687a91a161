package app.automation;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class SaveClickListener implements View.OnClickListener {
    SaveClickListener(final SetupScreen setupScreen) {
        this.screen = setupScreen;
    }
    
    @Override
    public void onClick(final View view) {
        try {
            // Every number is read before any setting is applied or saved, so a bad field changes nothing.
            for (final EditText field : new EditText[] { this.screen.nTB, this.screen.nTimeCount, this.screen.nHpmin, this.screen.nKimin,
                    this.screen.nttnl, this.screen.nNhat, this.screen.nNhatts, this.screen.nChat, this.screen.nDau, this.screen.nBd, this.screen.nTs }) {
                Integer.parseInt(field.getText().toString().trim());
            }
            Long.parseLong(this.screen.nBuff.getText().toString().trim());
            Long.parseLong(this.screen.nThuDau.getText().toString().trim());
            AutoBot.typeBuff = this.screen.typeBuff.getCheckedRadioButtonId();
            AutoBot.typeAttack = this.screen.typeAttack.getCheckedRadioButtonId();
            AutoBot.apick = this.screen.pickWhileAttack.isChecked();
            AutoBot.typeAtcl = this.screen.typeAtcl.getCheckedRadioButtonId();
            AutoBot.ntboss = this.screen.ntboss.getText().toString().trim();
            AutoBot.nKhu = this.screen.nKhu.getText().toString().trim();
            AutoBot.xchatvip = Integer.parseInt(this.screen.nTB.getText().toString().trim());
            AutoBot.timeCountInfoItem = Integer.parseInt(this.screen.nTimeCount.getText().toString().trim());
            AutoBot.timeAutoBuff = 1000L * Long.parseLong(this.screen.nBuff.getText().toString().trim());
            AutoBot.tdThuDau = 1000L * Long.parseLong(this.screen.nThuDau.getText().toString().trim());
            AutoBot.Hpmin = Integer.parseInt(this.screen.nHpmin.getText().toString().trim());
            AutoBot.Kimin = Integer.parseInt(this.screen.nKimin.getText().toString().trim());
            AutoBot.Atcs = this.screen.nAtc.getText().toString().trim().split(";");
            this.screen.save();
            com.activity.setContentView(com.mainView);
            Toast.makeText(com.activity, "Đã lưu!", Toast.LENGTH_SHORT).show();
		}
		catch (final Exception ex) {
            Toast.makeText(com.activity, "Lỗi lưu dữ liệu, vui lòng kiểm tra lại!", Toast.LENGTH_SHORT).show();
        }
    }
    
    final SetupScreen screen;
}
