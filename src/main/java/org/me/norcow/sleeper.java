/*
 * Background thread that wakes every 1000 ms and posts its threadz instance to the UI thread with
 * runOnUiThread. threadz.run therefore executes there as a one-second clock tick, not as a
 * separate thread. The class also forwards clock reads, writes and additions to that threadz and
 * exposes its level thresholds. setDone(true) ends the loop after the current pass.
 */
package org.me.norcow;

import android.widget.Button;

public class sleeper extends Thread{
	private int timeSpent;
	private int sleepTime;
	private Boolean done;
	private Button timeView;
	private MainActivity main;
	private threadz threadz;
	private Long timeResume;
	
	public sleeper(Button timeView, MainActivity mainAct){
		done=false;
		timeResume=0L;
		sleepTime=1000;
		this.timeView=timeView;
		main=mainAct;
		threadz = new threadz(main);
	}
	
	public void run(){
		do {

			try {
				sleep(sleepTime);
				// An interrupted sleep skips this increment, but the tick is still posted below.
				timeSpent++;
			} catch (InterruptedException e) {
			}
			
			main.runOnUiThread(threadz);
			// timeSpent wraps back to 0 once it passes 1000.
			if(timeSpent>1000)
				timeSpent=0;
		} while (!done);
	}
	
	public void setResumeTime(long l){
		timeResume=l;
	}
		
	public int[] getLevelTime(int level){
		// A level outside 1 to 4 returns this zeroed four-element array.
		int[] levelInts=new int[4];
		if(level==1)
			levelInts=threadz.getLevel1Time();
		else if(level==2)
			levelInts=threadz.getLevel2Time();
		else if(level==3)
			levelInts=threadz.getLevel3Time();
		else if(level==4)
			levelInts=threadz.getLevel4Time();
		return levelInts;
	}
	
	public int getTimerSpent(){
		return timeSpent;
	}
	
	public void setDone(boolean l){
		done=l;
	}
	
	public int[] getTime(){
		// Same order as the threshold arrays: seconds, minutes, hours, days.
		int[] timeG = new int[4];
		int days=threadz.getDays();
		int hours=threadz.getHours();
		int minutes = threadz.getMinutes();
		int seconds = threadz.getSeconds();
		timeG[0]=seconds;
		timeG[1]=minutes;
		timeG[2]=hours;
		timeG[3]=days;
		return timeG;
	}
	
	public void setTime(int[] time){
		threadz.setTime(time);
		System.out.println("setTime sleeper");
	}
	
	public void addTime(int[] time){
		threadz.addTime(time);
	}
}
