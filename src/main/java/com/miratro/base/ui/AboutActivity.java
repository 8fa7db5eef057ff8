/*
 * Shows an "about" screen with a back button, the app version and a two-column list of related
 * apps, where tapping an app opens its store page. `initData` builds the app list and then drops
 * the running app's own entry. `initView` then pairs the remaining entries into rows, two per row.
 * A pairing adapter maps each row position to two list indexes. `getPkgInfo` turns an index past
 * the end into null, so the second slot of the last row can be hidden. Each filled slot stores its
 * `PkgInfo` as the view tag, and `onPkgItemClick` reads that tag back.
 */
package com.miratro.base.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.miratro.base.BaseActivity;
import com.miratro.base.BaseContancts;
import com.miratro.base.R;
import com.miratro.base.adapter.BaseAdapterHelper;
import com.miratro.base.adapter.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivity {
    /**
     * One app entry: a package name used in the store link, a label, a drawable resource id and a
     * size string in megabytes.
     */
    public static class PkgInfo {
        String pkgName;
        String pkgLable;

        int pkgIcon;

        String pkgSize;

        public PkgInfo(String name, String lable, int icon, String size) {
            pkgName = name;
            pkgLable = lable;
            pkgIcon = icon;
            pkgSize = size;
        }
    }

    /********************
     * 获取{@link #mPkgList}  的list数据
     ********************/
    protected void initPkgList() {
        // A new list is built on every call, so calling this again drops any earlier removal.
        mPkgList = new ArrayList<PkgInfo>();
        mPkgList.add(new PkgInfo("com.miratro.xiehy", "猜猜歇后语",
                R.drawable.wode_01, "8.7"));
        mPkgList.add(new PkgInfo("com.miratro.hanzi", "汉字入门",
                R.drawable.wode_02, "23.4"));
        mPkgList.add(new PkgInfo("com.miratro.tang", "宝宝学唐诗",
                R.drawable.wode_03, "10.3"));
        mPkgList.add(new PkgInfo("com.miratro.animal", "卡通动物园",
                R.drawable.wode_04, "13.34"));
        mPkgList.add(new PkgInfo("com.math.main", "数学大师",
                R.drawable.wode_05, "3.29"));
        mPkgList.add(new PkgInfo("com.miratro.enwords", "英语脑力训练",
                R.drawable.wode_06, "26.1"));
        mPkgList.add(new PkgInfo("com.miratro.zipin", "拼音识字",
                R.drawable.wode_07, "1.34"));
        mPkgList.add(new PkgInfo("com.trustyapp.tangshi", "唐诗填空",
                R.drawable.wode_08, "1.37"));
    }

    /********************
     * 去除当前pkg
     ********************/
    private void removeCurrent() {
        // The loop has no break, so the last matching entry wins; if none match, `cinfo` stays
        // null and `remove(null)` changes nothing, because the list holds no nulls.
        PkgInfo cinfo = null;
        for (PkgInfo info : mPkgList) {
            if (getPackageName().equals(info.pkgName)) {
                cinfo = info;
            }
        }
        mPkgList.remove(cinfo);
    }

    private Button mAppBackButton = null;

    protected List<PkgInfo> mPkgList;

    private ListView mPkgListView;

    @Override
    public void initData() {
        // `removeCurrent` searches `mPkgList`, so the list must be built first.
        initPkgList();
        removeCurrent();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_main_about);
        mAppBackButton = (Button) findViewById(R.id.title_return);
        mAppBackButton.setVisibility(View.VISIBLE);
        mAppBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.this.onBackPressed();
            }
        });
        TextView tv = (TextView) findViewById(R.id.tvinfo);
        tv.setText("关于");
        View topView = findViewById(R.id.pkg_list_top);
        View bottomView = findViewById(R.id.pkg_list_bottom);
        topView.setBackgroundResource(R.drawable.selector_settings_bg_top);
        bottomView.setBackgroundResource(R.drawable.selector_settings_bg_bottom);
        TextView ttTv = (TextView) topView.findViewById(R.id.setting_list_item_text);
        ttTv.setText("我们的精品应用:");
        TextView btTv = (TextView) bottomView.findViewById(R.id.setting_list_item_text);
        TextView btNumTv = (TextView) bottomView.findViewById(R.id.setting_list_item_sum);
        btTv.setText("当前版本:");
        btNumTv.setText(BaseContancts.VERSIONNAME);
        btNumTv.setVisibility(View.VISIBLE);

        List<Integer> tmpData = new ArrayList<Integer>();
        // Two entries per row, rounded up. For example, 7 entries give 7/2 + 7%2 = 3 + 1 = 4 rows;
        // a null list gives 0 rows.
        int count = mPkgList != null ? mPkgList.size() / 2 + mPkgList.size() % 2 : 0;
        for (int i = 0; i < count; i++) {
            tmpData.add(i);
        }
        Log.d("wmg", "about ---> count  = " + count);
        mPkgListView = (ListView) findViewById(R.id.listview_pkgs);

        QuickAdapter<Integer> pkgAdapter = new QuickAdapter<Integer>(this, R.layout.app_list_items, tmpData) {
            @Override
            protected void convert(BaseAdapterHelper helper, Integer item) {
                // Row n shows entries 2n and 2n+1. With 7 entries, row 3 asks for indexes 6 and 7,
                // and index 7 comes back null.
                PkgInfo pkg1 = getPkgInfo(helper.getPosition() * 2);
                PkgInfo pkg2 = getPkgInfo(helper.getPosition() * 2 + 1);
                View item1 = helper.getView(R.id.appitem1);
                View item2 = helper.getView(R.id.appitem2);
                ImageView icon1 = (ImageView) item1.findViewById(R.id.appitem_icon);
                ImageView icon2 = (ImageView) item2.findViewById(R.id.appitem_icon);
                TextView title1 = (TextView) item1.findViewById(R.id.appitem_title);
                TextView title2 = (TextView) item2.findViewById(R.id.appitem_title);
                TextView dnumer1 = (TextView) item1.findViewById(R.id.appitem_downloadnumer);
                TextView dnumer2 = (TextView) item2.findViewById(R.id.appitem_downloadnumer);
                TextView size1 = (TextView) item1.findViewById(R.id.appitem_normal_appsize);
                TextView size2 = (TextView) item2.findViewById(R.id.appitem_normal_appsize);
                // INVISIBLE rather than GONE keeps the empty slot's space, so a lone entry stays
                // in the left half of its row.
                item1.setVisibility(pkg1 == null ? View.INVISIBLE : View.VISIBLE);
                item2.setVisibility(pkg2 == null ? View.INVISIBLE : View.VISIBLE);
                if (pkg1 != null) {
                    // `onPkgItemClick` reads this tag back to know which app was tapped.
                    item1.setTag(pkg1);
                    icon1.setImageResource(pkg1.pkgIcon);
                    title1.setText(pkg1.pkgLable);
                    // These user counts are fixed text and do not come from `PkgInfo`.
                    dnumer1.setText("3.5万人在用");
                    size1.setText(pkg1.pkgSize + "MB");
                }
                if (pkg2 != null) {
                    item2.setTag(pkg2);
                    icon2.setImageResource(pkg2.pkgIcon);
                    title2.setText(pkg2.pkgLable);
                    dnumer2.setText("4.5万人在用");
                    size2.setText(pkg2.pkgSize + "MB");
                }
            }
        };
        mPkgListView.setAdapter(pkgAdapter);
    }

    public void updateView() {
    }

    /**
     * Any exception, such as an index past the end or a null list, yields null, which callers
     * treat as an empty slot.
     */
    private PkgInfo getPkgInfo(int position) {
        PkgInfo pkg = null;
        try {
            pkg = mPkgList.get(position);
        } catch (Exception e) {
            pkg = null;
        }
        return pkg;
    }

    public void onPkgItemClick(View view) {
        PkgInfo pkgInfo = (PkgInfo) view.getTag();
        if (pkgInfo != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=" + pkgInfo.pkgName));
            startActivity(intent);
        }
    }
}
