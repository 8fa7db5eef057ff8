/*
 * Main menu screen: it shows the point balance and routes button taps either to offer and dialog
 * actions handled in place or to other screens. Taps that pick a screen only build an Intent, and
 * a single startActivity call at the end launches it. The first time points are shown, a stored
 * flag triggers a one-off reset of the balance.
 */
package com.miratro.xiehy.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.miratro.base.BaseActivity;
import com.miratro.base.TrustyManager;
import com.miratro.base.tools.SPUtils;
import com.miratro.base.ui.AboutActivity;
import com.miratro.xiehy.R;

public class MenuActivity extends BaseActivity {

    private Dialog mDialog;

    @Override
    public void initData() {
        isSplash = true;
    }

    @Override
    public void initView() {
        setContentView(R.layout.menu_activity_main);
    }

    @Override
    public void updateView() {
    }

    @Override
    protected void updatePoints() {
        // Runs once: while the stored firstPoints flag is missing or true, it spends the whole
        // current balance and awards 200, then stores false; e.g. with mPoints at 75 it spends 75
        // and awards 200.
        boolean first = (Boolean) SPUtils.get(this, "firstPoints", true);
        if (first) {
            TrustyManager.spendPoints(this, mPoints);
            TrustyManager.awardPoints(this, 200);
            SPUtils.put(this, "firstPoints", false);
        }
        Button scoreBtn = (Button) findViewById(R.id.menu_btn_score);
        scoreBtn.setText("" + mPoints);
    }

    @Override
    protected void holdAnimClick(View view) {
        Intent it = null;
        switch (view.getId()) {
            case R.id.menu_btn_jingpin:
                TrustyManager.showOffers(this);
                break;
            case R.id.menu_btn_score:
                TrustyManager.showOffers(this);
                break;
            case R.id.menu_btn_unlock:
                // The dialog is kept in mDialog so the yes and cancel cases below can dismiss it.
                mDialog = XieDialog.getNoteDialog(this, true, mPoints);
                mDialog.show();
                break;
            case R.id.dialog_note_yes:
                // Reads a Boolean tag from the yes button: true opens the offer wall, and the
                // dialog is dismissed either way.
                boolean unlock = (Boolean) view.getTag();
                if (unlock) {
                    TrustyManager.showOffers(this);
                }
                dismissDialog();
                break;
            case R.id.dialog_note_cancle:
                dismissDialog();
                break;

            case R.id.menu_start_game:
                it = new Intent(this, GameActivity.class);
                // GameActivity reads this classify extra to load that category's records and saved
                // position.
                it.putExtra("classify", "谐音");
                break;
            case R.id.menu_start_classify:
                it = new Intent(this, SelectActivity.class);
                break;
            case R.id.menu_start_search:
                it = new Intent(this, SearchActivity.class);
                break;
            case R.id.menu_btn_about:
                it = new Intent(this, AboutActivity.class);
                break;
            case R.id.menu_btn_shezhi:
                it = new Intent(this, SettingsActivity.class);
                break;
        }
        // Only the navigation cases set an Intent; offer and dialog cases leave it null, so
        // nothing starts.
        if (it != null) {
            startActivity(it);
        }
    }

    private void dismissDialog() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back leaves through TrustyManager.exitApp instead of the default finish.
        TrustyManager.exitApp(this);
    }

}
