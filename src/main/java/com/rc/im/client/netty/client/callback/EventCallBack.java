package com.rc.im.client.netty.client.callback;

/**
 * 事件回调
 *
 */
public interface EventCallBack {

	/**
	 * 回调方法
	 * @param data
	 */
	public void callBack(Object data);
	
}
