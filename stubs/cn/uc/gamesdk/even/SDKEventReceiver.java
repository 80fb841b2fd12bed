package cn.uc.gamesdk.even;

/**
 * Stand-in for the UC game SDK's event receiver base class: UCGameSdk calls each subclass method
 * annotated with @Subscribe whose event matches.
 */
public abstract class SDKEventReceiver {
}
