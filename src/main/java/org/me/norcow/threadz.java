/*
 * Game clock that advances one second per run call, keeping days, hours, minutes and seconds. Each
 * call pushes a "d:h:m:s" string to MainActivity and fires periodic tick callbacks and level-up
 * callbacks. Thresholds are four-element arrays in seconds, minutes, hours, days order, with unset
 * fields left at 0. setTime overwrites the clock and addTime advances it with carries.
 */
package org.me.norcow;

public class threadz extends Thread{
	private int seconds;
	private int minutes;
	private int hours;
	private int days;
	private String time;
	private MainActivity main;
	private int tick9;
	private int tick3;
	private int tick20;
	private int[] level1;
	private int[] level2;
	private int[] level3;
	private int[] level4;
	
	public threadz(MainActivity mainAct){
		// The thresholds are: level1 45 s; level2 2 d 2 min; level3 4 d 2 min; level4 6 d 3 min 30
		// s.
		level1 = new int[4];
		level1[0]=45;
		level2 = new int[4];
		level2[1]=2;
		level2[3]=2;
		level3 = new int[4];
		level3[1]=2;
		level3[3]=4;
		level4 = new int[4];
		level4[0]=30;
		level4[1]=3;
		level4[3]=6;

		main=mainAct;
		tick9=0;
		tick3=0;
		tick20=0;
		seconds=0;
		minutes=0;
		hours=0;
		days=0;
	}
			
	public void run(){
			seconds++;
			tick9++;
			tick3++;
			tick20++;
			time="" + days +":"+hours+":"+minutes+":"+seconds;
			main.updateTime(time);
			main.tick1();
			// A counter fires once it exceeds its limit, so tick9 fires every 10th call, tick3
			// every 4th and tick20 every 21st.
			if(tick9>9){
				tick9=0;
				main.tick9();
			}
			if(tick3>3){
				tick3=0;
				main.tick3();
			}
			if(tick20>20){
				tick20=0;
				main.tick20();
			}
			// preLevel1 fires at exactly 40 s on day zero, 5 s before level1's 45 s threshold.
			if(minutes==0&&days==0&&hours==0&&seconds==40){
				main.preLevel1();
			}
			// Matching is exact, so a threshold fires only on the tick that lands on it. A setTime
			// or addTime that jumps past it skips the callback.
			if((seconds==level1[0])&&(minutes==level1[1])&&(hours==level1[2])&&(days==level1[3])){
				main.levelup1(0);
			}
			if((seconds==level2[0])&&(minutes==level2[1])&&(hours==level2[2])&&(days==level2[3])){
				main.levelup2(0);
			}
			if((seconds==level3[0])&&(minutes==level3[1])&&(hours==level3[2])&&(days==level3[3])){
				main.levelup3(0);
			}
			if((seconds==level4[0])&&(minutes==level4[1])&&(hours==level4[2])&&(days==level4[3])){
				main.levelup4(0);
			}
			// Level checks and the time string see seconds reach 60 before the rollover to 0.
			if(seconds>59){
				main.refreshAd();
				seconds=0;
				minutes++;
			}
			// Carries cascade within one call. For example, 0:59:59 plus one second becomes 1:0:0.
			if(minutes>59){
				minutes=0;
				hours++;
			}
			if(hours>23){
				hours=0;
				days++;
			}
	}
	
	public int getDays(){
		return days;
	}
	
	public int getHours(){
		return hours;
	}
	
	public int getMinutes(){
		return minutes;
	}
	
	public int getSeconds(){
		return seconds;
	}
	
	/**
	 * Values are stored as given, with no range checks.
	 */
	public void setTime(int[] time){
		days=time[3];
		hours=time[2];
		minutes=time[1];
		seconds=time[0];
		System.out.println("timeG[3]: "+time[3]);
		System.out.println("Days: "+days);
	}
	
	public int[] getLevel1Time(){
		return level1;
	}
	
	public int[] getLevel2Time(){
		return level2;
	}
	
	public int[] getLevel3Time(){
		return level3;
	}
	
	public int[] getLevel4Time(){
		return level4;
	}
	
	/**
	 * Adds one unit at a time so each carry propagates. Counts of zero or less add nothing.
	 */
	public void addTime(int[] time){
		// For example, {90,0,0,0} applied from zero ends at 1 minute 30 seconds.
		for(int i=0;i<time[0];i++){
			seconds++;
			if(seconds>59){
				seconds = 0;
				minutes++;
			}
		}
		for(int i=0;i<time[1];i++){
			minutes++;
			if(minutes>59){
				minutes=0;
				hours++;
			}
		}
		for(int i=0;i<time[2];i++){
			hours++;
			if(hours>23){
				days++;
				hours=0;
			}
		}
		for(int i=0;i<time[3];i++){
			days++;
		}
	}
}
