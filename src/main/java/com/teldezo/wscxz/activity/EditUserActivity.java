/*
 * Fills four fields from AppData's current user row. On save, it writes them back in one Realm
 * transaction and closes. Age and sex are typed as text and parsed, and an entry that is not a
 * whole number keeps the old value.
 */
package com.teldezo.wscxz.activity;

import android.view.View;
import android.widget.EditText;

import com.common.app.util.AppData;
import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.model.db.FFUserMo;
import com.teldezo.wscxz.common.MyActivity;

import io.realm.Realm;

/**
 * 编辑资料: the signed-in user's nick, age, sex (1 male, 2 female) and city, saved to their row.
 */
public class EditUserActivity extends MyActivity {
    private EditText nickEt;
    private EditText ageEt;
    private EditText sexEt;
    private EditText cityEt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user;
    }

    @Override
    public void initView() {
        nickEt = findViewById(R.id.nickEt);
        ageEt = findViewById(R.id.ageEt);
        sexEt = findViewById(R.id.sexEt);
        cityEt = findViewById(R.id.cityEt);
        setOnClickListener(R.id.saveTv);
        FFUserMo user = AppData.getCurrentUser();
        nickEt.setText(user.getNick());
        ageEt.setText(String.valueOf(user.getAge()));
        sexEt.setText(String.valueOf(user.getSex()));
        cityEt.setText(user.getCity());
    }

    @Override
    public void onClick(View v) {
        // Realm needs an open write transaction around the setters below, or they fail.
        Realm realm = Realm.getDefaultInstance();
        FFUserMo user = AppData.getCurrentUser();
        realm.beginTransaction();
        // Nick and city are saved trimmed, and an empty entry is saved as empty.
        user.setNick(nickEt.getText().toString().trim());
        user.setAge(parse(ageEt, user.getAge()));
        user.setSex(parse(sexEt, user.getSex()));
        user.setCity(cityEt.getText().toString().trim());
        realm.commitTransaction();
        finish();
    }

    /**
     * Example: "25 " trims to 25, while "" or "abc" throw NumberFormatException and return
     * fallback.
     */
    private static int parse(EditText field, int fallback) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
