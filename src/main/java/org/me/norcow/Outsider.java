/*
 * Compares the clock in the shared sleeper against the four level thresholds and calls the
 * matching levelup method on MainActivity. Each threshold and the current time are converted to
 * total seconds, so the checks become simple range tests.
 */
package org.me.norcow;

public class Outsider {
	private MainActivity ma;
	private sleeper sleeper;

	public Outsider(MainActivity m, sleeper s) {
		this.ma=m;
		this.sleeper=s;
	}
	
	public void checkLevelUp(long time, int level){
		int[] times1=sleeper.getLevelTime(1);
		int[] times2=sleeper.getLevelTime(2);
		int[] times3=sleeper.getLevelTime(3);
		int[] times4=sleeper.getLevelTime(4);
		int[] times=sleeper.getTime();
		long levelt1=0;
		// Arrays are ordered seconds, minutes, hours, days. For example, level 2's {0,2,0,2}
		// becomes 2*60 + 2*86400 = 172920 seconds.
		levelt1+=times1[0];
		levelt1+=times1[1]*60;
		levelt1+=times1[2]*60*60;
		levelt1+=times1[3]*60*60*24;
		long levelt2=0;
		levelt2+=times2[0];
		levelt2+=times2[1]*60;
		levelt2+=times2[2]*60*60;
		levelt2+=times2[3]*60*60*24;
		long levelt3=0;
		levelt3+=times3[0];
		levelt3+=times3[1]*60;
		levelt3+=times3[2]*60*60;
		levelt3+=times3[3]*60*60*24;
		long levelt4=0;
		levelt4+=times4[0];
		levelt4+=times4[1]*60;
		levelt4+=times4[2]*60*60;
		levelt4+=times4[3]*60*60*24;
		long time2=0;
		time2+=times[0];
		time2+=times[1]*60;
		time2+=times[2]*60*60;
		time2+=times[3]*60*60*24;
		// Each band runs from one threshold up to the next, and the last band has no upper end.
		// With ascending thresholds the bands do not overlap, so at most one levelup fires per
		// call, and only when the level argument is below that band's level.
		if(time2>=levelt1&&time2<levelt2&&level<1)
			ma.levelup1(0);
		if(time2>=levelt2&&time2<levelt3&&level<2)
			ma.levelup2(0);
		if(time2>=levelt3&&time2<levelt4&&level<3)
			ma.levelup3(0);
		if(time2>=levelt4&&level<4)
			ma.levelup4(0);
	}
}
