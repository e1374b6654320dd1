// Stand-in for the JPush client's command result message.
package cn.jpush.android.api;

public class CmdMessage {
}
