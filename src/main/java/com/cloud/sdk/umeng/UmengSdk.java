/*
 * Reports analytics events to the Umeng SDK. init must run first, because it stores the context
 * that every MobclickAgent call uses. doApplicationCreate then initialises UMConfigure and sends
 * the loading event. doUmStatisticsBtn turns a fixed set of page or button numbers into event ids
 * and labels. doumStatisticsFkdqq sends any id with caller-supplied data. doPause and doResume
 * forward session pauses and resumes to MobclickAgent.
 */
package com.cloud.sdk.umeng;

import android.content.Context;
import android.util.Log;

import com.cloud.configs.StatisticsConfig;
import com.cloud.sdk.controls.SDKControl;
import com.cloud.sdk.statistics.IStatistics;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmengSdk implements IStatistics {

    /**
     * Assigned only in init. doApplicationCreate and every event or session call pass this field
     * rather than their own argument, so it must be set beforehand.
     */
    private Context _app;

    /**
     * Key used with SDKControl.getStatisticsConfig, whose result is read here only for logging.
     */
    public static final String name = "UmengSdk";

    @Override
    public void init(Context context) {
        _app = context;

    }

    @Override
    public void doApplicationCreate(Context app) {
        // Only config.appId is used, and only in a log line. The identifiers passed to
        // UMConfigure.init do not come from it.
        StatisticsConfig config = SDKControl.getStatisticsConfig(name);

        // Initialises with the phone device type and null for every other argument, using the app
        // context passed to this method.
        UMConfigure.init(app,null, null, UMConfigure.DEVICE_TYPE_PHONE, null);

        Log.w("App", "doApplicationCreate: -----友盟统计初始化----");
        Log.w("App", "doApplicationCreate: " + config.appId);
        // Sends event id "0" through _app, not through the app argument, so this relies on init
        // having run already.
        MobclickAgent.onEvent(_app, "0", "loading页");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void doAttachBaseContext(Context base) {

    }

    /**
     * Pages 1 to 26 send their own number as the event id, for example 5 sends "5". Pages 27 to 32
     * reuse ids "1" to "6" with different labels, so 27 and 1 both send "1". Any other value
     * matches no case, and nothing is sent.
     */
    @Override
    public void doUmStatisticsBtn(int btnPage) {
        switch (btnPage) {
            case 1:
                MobclickAgent.onEvent(_app, "1", "首页");
                // Of all the cases, only page 1 and pages 27 to 32 also write a log line.
                Log.w("App", "------------首页-----------");
                break;
            case 2:
                MobclickAgent.onEvent(_app, "2", "结算页面");
                break;
            case 3:
                MobclickAgent.onEvent(_app, "3", "设置按钮");
                break;
            case 4:
                MobclickAgent.onEvent(_app, "4", "商店按钮");
                break;
            case 5:
                MobclickAgent.onEvent(_app, "5", "开始游戏按钮");
                break;
            case 6:
                MobclickAgent.onEvent(_app, "6", "排行榜按钮");
                break;
            case 7:
                MobclickAgent.onEvent(_app, "7", "场景变颜色按钮");
                break;
            case 8:
                MobclickAgent.onEvent(_app, "8", "结算界面看视频得钻石按钮");
                break;
            case 9:
                MobclickAgent.onEvent(_app, "9", "结算界面花钻石购买球按钮");
                break;
            case 10:
                MobclickAgent.onEvent(_app, "10", "结算界面看视频随机的钻石或者得球按钮");
                break;
            case 11:
                MobclickAgent.onEvent(_app, "11", "结算界面看视频得球按钮");
                break;
            case 12:
                MobclickAgent.onEvent(_app, "12", "结算界面免费礼物按钮");
                break;
            case 13:
                MobclickAgent.onEvent(_app, "13", "结算界面返回按钮");
                break;
            case 14:
                MobclickAgent.onEvent(_app, "14", "到达商店界面");
                break;
            case 15:
                MobclickAgent.onEvent(_app, "15", "商店看视频得钻石按钮");
                break;
            case 16:
                MobclickAgent.onEvent(_app, "16", "商店点击购买按钮");
                break;
            case 17:
                MobclickAgent.onEvent(_app, "17", "商店购买成功次数");
                break;
            case 18:
                MobclickAgent.onEvent(_app, "18", "商店点击看视频获得球按钮");
                break;
            case 19:
                MobclickAgent.onEvent(_app, "19", "看视频获得球人数");
                break;
            case 20:
                MobclickAgent.onEvent(_app, "20", "看视频获得钻石人数");
                break;
            case 21:
                MobclickAgent.onEvent(_app, "21", "复活界面CONTINUE按钮");
                break;
            case 22:
                MobclickAgent.onEvent(_app, "22", "复活界面NO THANKS按钮");
                break;
            case 23:
                MobclickAgent.onEvent(_app, "23", "排行的段位说明按钮");
                break;
            case 24:
                MobclickAgent.onEvent(_app, "24", "第几次游戏");
                break;
            case 25:
                MobclickAgent.onEvent(_app, "25", "看视频双倍免费钻石按钮");
                break;
            case 26:
                MobclickAgent.onEvent(_app, "26", "看视频双倍免费钻石NO THANKS按钮");
                break;
            case 27:
                // Page 27 sends id "1" again, the same id as page 1, but with a different label.
                MobclickAgent.onEvent(_app, "1", "第一次点击开始游戏");
                Log.w("App", "------------第一次点击开始游戏-----------");
                break;
            case 28:
                MobclickAgent.onEvent(_app, "2", "完成新手引导");
                Log.w("App", "------------完成新手引导-----------");
                break;
            case 29:
                MobclickAgent.onEvent(_app, "3", "玩游戏次数总统计");
                Log.w("App", "------------玩游戏次数总统计-----------");
                break;
            case 30:
                MobclickAgent.onEvent(_app, "4", "车辆解锁分布");
                Log.w("App", "------------车辆解锁分布-----------");
                break;
            case 31:
                MobclickAgent.onEvent(_app, "5", "点击我的车库次数");
                Log.w("App", "------------点击我的车库次数-----------");
                break;
            case 32:
                MobclickAgent.onEvent(_app, "6", "点击免费车辆次数");
                Log.w("App", "------------点击免费车辆次数-----------");
                break;
        }

    }

    @Override
    public void doumStatisticsFkdqq(int eventId, String eventData) {
        // eventId passes straight through as its decimal id (7 becomes "7"), and eventData becomes
        // the label. These ids share the same space as those sent by doUmStatisticsBtn.
        MobclickAgent.onEvent(_app, String.valueOf(eventId), eventData);
        Log.w("App", "doumStatisticsFkdqq :" + eventId + "----" + eventData);
    }

    @Override
    public void doPause() {
        // Paired with doResume, which calls MobclickAgent.onResume on the same stored context.
        MobclickAgent.onPause(_app);
    }

    @Override
    public void doResume() {
        MobclickAgent.onResume(_app);
    }
}
