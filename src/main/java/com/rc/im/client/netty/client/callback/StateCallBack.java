package com.rc.im.client.netty.client.callback;

/**
 * 状态回调
 *
 */
public interface StateCallBack {

	/**
	 * 回调方法
	 * @param data
	 */
	public void callBack(Object data);
	
}
