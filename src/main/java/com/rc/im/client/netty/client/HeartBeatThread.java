/*
 * Loops without end: it sleeps taktTime milliseconds, then asks the ClientUser to check whether a
 * heartbeat is due. Exceptions, including interrupts, are logged and the loop goes on, so an
 * interrupt does not stop the thread.
 */
package com.rc.im.client.netty.client;

import org.apache.log4j.Logger;

public class HeartBeatThread extends Thread {

    private static Logger logger = Logger.getLogger(HeartBeatThread.class);
    private int taktTime;
    private int limitTime;
    private ClientUser client;
    private boolean isRun = false;

    public HeartBeatThread(int taktTime,int limitTime){
        this.taktTime = taktTime;
        this.limitTime = limitTime;
    }

    public boolean isRun() {
        return isRun;
    }

    public void setRun(boolean run) {
        isRun = run;
    }

    public void setClientUser(ClientUser client){
        this.client = client;
    }


    public void run(){
        while(true){
            try{
                // The thread sleeps before the first check, so no heartbeat goes out until one
                // interval after start.
                sleep(taktTime);
                checkHeartBeat();
            }catch (InterruptedException e) {
                logger.error(e.getMessage(), e);
            }catch (Exception e){
                logger.error(e.getMessage(), e);
            }
        }
    }

    private void checkHeartBeat(){
        client.checkHeartBeat();
    }
}
