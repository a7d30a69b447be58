/*
 * Wraps a list of pattern cells in a bean so ComplexPreferences can store and load a whole pattern
 * as one object.
 */
package com.green.banana.app.lockscreenpassword;

import java.util.List;

public class ListCellComplexPref {
	
	public List<LockPatternView.Cell> listFileInfo;

	public List<LockPatternView.Cell> getListFileInfo() {
		return listFileInfo;
	}

	public void setListFileInfo(List<LockPatternView.Cell> listFileInfo) {
		this.listFileInfo = listFileInfo;
	}
	
	
		
	}
