package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.uc.gamesdk.even.SDKEventReceiver;
import cn.uc.gamesdk.even.Subscribe;
import cn.uc.gamesdk.exception.AliLackActivityException;
import cn.uc.gamesdk.exception.AliNotInitException;
import cn.uc.gamesdk.open.GameParamInfo;
import cn.uc.gamesdk.param.SDKParams;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the UC game SDK's entry point, which no registry serves: a plain replacement that
 * lets the project's code run, not the UC platform. It checks the init parameters, opens a plain
 * exit dialog and answers through SDKEventReceiver methods annotated with @Subscribe. Events are
 * posted to the main thread, as the SDK answers later.
 */
public class UCGameSdk {
    private static final String TAG = "UCGameSdk";

    private static UCGameSdk sdk = new UCGameSdk();

    private final List<SDKEventReceiver> receivers = new CopyOnWriteArrayList<>();
    private boolean initialised;

    public static UCGameSdk defaultSdk() {
        return sdk;
    }

    /**
     * Forgets every receiver and the initialisation, as a new process would. For tests, which run
     * many games in one process.
     */
    public static void reset() {
        sdk = new UCGameSdk();
    }

    public void registerSDKEventReceiver(SDKEventReceiver receiver) {
        receivers.add(receiver);
    }

    public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        Object gameParams = params == null ? null : params.get("gameParams");
        GameParamInfo info = gameParams instanceof GameParamInfo ? (GameParamInfo) gameParams : null;
        int gameId = info == null ? 0 : info.getGameId();
        if (gameId <= 0) {
            post(2, "game id " + gameId + " is not a UC game id");
            return;
        }
        Log.i(TAG, "initSdk: game " + gameId + ", " + info.getOrientation());
        post(1, null);
    }

    public void exit(Activity activity, SDKParams params)
            throws AliLackActivityException, AliNotInitException {
        if (activity == null) {
            throw new AliLackActivityException();
        }
        if (!initialised) {
            throw new AliNotInitException();
        }
        Log.i(TAG, "exit: dialog shown");
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏?")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        post(15, "exit");
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        post(16, "cancel");
                    }
                })
                .show();
    }

    private void post(final int event, final String data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The SDK is ready once it has said so.
                initialised |= event == 1;
                for (SDKEventReceiver receiver : receivers) {
                    deliver(receiver, event, data);
                }
            }
        });
    }

    private static void deliver(SDKEventReceiver receiver, int event, String data) {
        for (Class<?> type = receiver.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || subscribe.event() != event) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    if (method.getParameterTypes().length == 1) {
                        method.invoke(receiver, data);
                    } else {
                        method.invoke(receiver);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("event " + event + " can't reach " + method, e);
                }
            }
        }
    }
}
