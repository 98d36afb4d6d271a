// Stand-in for the purchase screen of the billing service (not rebuilt): it only says that the
// feature is not bought; nothing here can pay or change what is bought.
package com.xbq.xbqcore.pay;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setText("尚未购买该功能：本版本无法付款");
        Button close = new Button(this);
        close.setText("返回");
        close.setOnClickListener(v -> finish());
        layout.addView(message);
        layout.addView(close);
        setContentView(layout);
    }
}
