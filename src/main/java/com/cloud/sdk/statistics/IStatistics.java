/*
 * Declares an analytics back end. It is set up through init and the application and base-context
 * hooks, reports events by button page or by event id and data, and receives pause and resume
 * calls.
 */
package com.cloud.sdk.statistics;

import android.content.Context;

public interface IStatistics {

    void init(Context context);

    /**
     * 启动应用初始化统计
     */
    void doApplicationCreate(Context app);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void doAttachBaseContext(Context base);

    /**
     * 统计点击事件
     */
    void doUmStatisticsBtn(int btnPage);


    /**
     * 以事件id和事件数据上报统计事件
     */
    void doumStatisticsFkdqq(int eventId, String eventData);

    void doPause();

    void doResume();

}
