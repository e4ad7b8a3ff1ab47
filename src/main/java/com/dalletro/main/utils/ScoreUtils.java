package com.dalletro.main.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ScoreUtils {

    /**
     * 获取已安装应用商店的包名
     *
     * @param context
     * @return 已安装应用商店包名的列表
     */
   public static ArrayList<String> InstalledAPPs(Context context) {
        ArrayList<String> pkgList = new ArrayList<>();
        if (context == null) {
            return pkgList;
        }
        Intent intent = new Intent();
        // MAIN plus the APP_MARKET category matches the launcher activities of store apps.
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.APP_MARKET");
      PackageManager packageManager= context.getPackageManager();
        List<ResolveInfo> resolveInfoList =packageManager.queryIntentActivities(intent,0);
        if (resolveInfoList == null || resolveInfoList.size() == 0) {
            return pkgList;
        }
        int size = resolveInfoList.size();
        String pkgName = "";
        // There is no de-duplication, so a package with several matching activities is added once
        // per activity.
        for (int i = 0; i < size; i++) {
            try {
                pkgName = resolveInfoList.get(i).activityInfo.packageName;
            } catch (Exception e) {
                e.printStackTrace();
                // A failed lookup becomes an empty name, which the check below skips.
                pkgName = "";
            }
            if (!TextUtils.isEmpty(pkgName)) {
                pkgList.add(pkgName);
            }
        }

        return pkgList;
    }

    public static ArrayList<String> SelectedInstalledAPPs(Context context,ArrayList<String> pkgList) {

        ArrayList<String> InstalledList=new ArrayList<>();
        if (context == null || pkgList == null || pkgList.size() == 0) {
            return InstalledList;
        }
        PackageManager mPackageManager = context.getPackageManager();
        List<PackageInfo> installedPkgList=mPackageManager.getInstalledPackages(0);
        int size =installedPkgList.size();
        int Innersize =pkgList.size();
        // The outer loop runs over the wanted list, so results keep its order: wanted [A,B,C] with
        // only B and A installed gives [A,B]. Duplicates in the wanted list stay duplicated.
        for (int j=0;j<Innersize;j++){
            for (int i = 0; i < size; i++) {
                String def = pkgList.get(j);
                String pkg = "";
                try {
                    pkg = installedPkgList.get(i).applicationInfo.packageName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(pkg) && pkg.equals(def) ) {
                    InstalledList.add(pkg);
                    // Stops scanning the installed list once this wanted name is found.
                    break;
                }
            }
        }
        return InstalledList;
    }

    /**
     * 跳转过应用详情
     * @param context
     * @param mPackage
     * @param useElegantChannel 指定打开的应用市场包名
     */
    public static void launchAppDetail(Context context,String mPackage,String useElegantChannel) {
        try {
            if (TextUtils.isEmpty(mPackage))
                return;
            Uri uri = Uri.parse("market://details?id=" + mPackage);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Setting a package restricts the intent to that store; with none, any app that
            // handles market links may open it.
            if (useElegantChannel != null && !TextUtils.isEmpty(useElegantChannel)) {
                intent.setPackage(useElegantChannel);//指定具体的渠道
            }
            // Required because the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no app able to handle the link, is swallowed, and the caller
            // gets no signal.
            e.printStackTrace();
            //打不开
        }
    }

    public static void goToEvaluate(Context mContext) {
        String pkgName = mContext.getPackageName();
        // List order is the order of preference; goAppShop tries these stores first to last.
        ArrayList<String> useElegantChannel = new ArrayList<>();
        useElegantChannel.add("com.huawei.appmarket");
        useElegantChannel.add("com.xiaomi.market");
        useElegantChannel.add("com.oppo.market");
        useElegantChannel.add("com.tencent.android.qqdownloader");

        goAppShop(mContext, pkgName, useElegantChannel);


    }

    /**
     * goodChannel must be mutable, because failed entries are removed from the caller's list.
     */
    public static void goAppShop(Context mContext, String pkgName, List<String> goodChannel) {
        if (TextUtils.isEmpty(pkgName))
            return;

        String useElegantChannel = null;
        // With an empty list, no store is pinned and the system picks any market handler.
        if (goodChannel.size() > 0) {
            useElegantChannel = goodChannel.get(0);
        }

        try {
            Uri uri = Uri.parse("market://details?id=" + pkgName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(useElegantChannel)) {
                intent.setPackage(useElegantChannel);//指定具体的渠道
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {//打不开则换下一个应用市场重试
            // Drops the failed store and recurses. For example, if the first two stores throw, the
            // third is tried. If all four fail, one last call is made with no store pinned, and a
            // failure there stops, since the list is then empty.
            if ( goodChannel.size() > 0) {
                goodChannel.remove(0);
                goAppShop(mContext, pkgName, goodChannel);
            }
        }
    }

}
