/*
 * Maps a pattern's cell count to one of four strengths: 0 to 3 cells weak, 4 to 5 average, 6 to 7
 * good, 8 or more excellent.
 */
package com.green.banana.app.lockscreenpassword;

import com.green.banana.app.lockscreenpassword.LockPatternView.Cell;

import java.util.List;

/**
 * Rates a pattern by the number of its cells.
 */
public class LockStrengthMeter {

	public enum Strength {
		WEAK, AVERAGE, GOOD, EXCELLENT
	}

	public Strength calculateStrength(List<Cell> pattern) {
		// An empty list has size 0 and rates as weak.
		int cells = pattern.size();
		if (cells < 4) {
			return Strength.WEAK;
		} else if (cells < 6) {
			return Strength.AVERAGE;
		} else if (cells < 8) {
			return Strength.GOOD;
		}
		return Strength.EXCELLENT;
	}
}
