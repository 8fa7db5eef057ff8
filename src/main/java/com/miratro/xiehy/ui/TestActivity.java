package com.miratro.xiehy.ui;

import android.text.TextUtils;
import android.util.Log;

import com.miratro.base.BaseActivity;
import com.miratro.base.tools.DeCode;
import com.miratro.xiehy.R;
import com.miratro.xiehy.dao.DataManager;
import com.miratro.xiehy.dao.Xiehouyu;

import java.util.List;

/**
 * A utility screen that rewrites the database when it opens. Each time it runs, every answer is
 * read decoded, encoded again and written back, so the stored answers stay as they were.
 */
public class TestActivity extends BaseActivity {
    @Override
    public void initData() {
        checkDeCode();
    }

    /**
     * 加密全部游戏答案并写回数据库
     */
    private void checkDeCode() {
        List<Xiehouyu> mXieList = DataManager.getInstance(this).getAllFromDB();
        for (Xiehouyu xhy : mXieList) {
            xhy.setAnswer(enCode(xhy.getAnswer()));
            xhy.setBanswer(enCode(xhy.getBanswer()));
        }
        DataManager.getInstance(this).updateDb(mXieList);
        Log.d("wmg", "*******************done**********************");
    }

    private String enCode(String source) {
        // An empty or null answer becomes "" and is not passed to DeCode.
        return TextUtils.isEmpty(source) ? "" : DeCode.encode(source);
    }

    /**
     * Round-trip check that a non-empty string survives encoding and then decoding. Empty input
     * returns false, and a mismatch is logged.
     */
    private boolean isEqual(String source) {
        boolean check = false;
        if (!TextUtils.isEmpty(source)) {
            String enCode = DeCode.encode(source);
            String deCode = DeCode.decode(enCode);
            if (source.equals(deCode)) {
                check = true;
            } else {
                Log.d("wmg", deCode + "     " + source);
            }
        }
        return check;
    }
    
    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void updateView() {
    }
}
