/*
 * Turns touches into an ordered list of grid cells and draws the grid with that path. A down event
 * clears the last pattern and starts a stroke, each move adds the dots the finger passes near, and
 * lifting reports the finished list to the listener. The same list object is reused and handed to
 * every callback. onDraw reads that list together with the stealth flag, the colour and the last
 * finger position that the touch handler keeps.
 */
package com.green.banana.app.lockscreenpassword;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3 x 3 grid of dots that a pattern is drawn on with a finger. The drawn cells are kept in one
 * list for the life of the view, so a list taken from getPattern() always holds the last pattern.
 */
public class LockPatternView extends View {

	private static final int SIZE = 3;
	/** The path's colour for each DrawingColor, in its order. */
	private static final int[] PATH_COLORS = { 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047 };

	/**
	 * One dot of the grid. Plain int fields, so that it is stored and restored as JSON.
	 */
	public static class Cell {
		int row;
		int column;

		public Cell(int row, int column) {
			this.row = row;
			this.column = column;
		}

		public int getRow() {
			return row;
		}

		public int getColumn() {
			return column;
		}
	}

	public enum DrawingColor {
		RED, ORANGE, YELLOW, GREEN
	}

	/**
	 * Per stroke the calls come in this order: cleared (only if an earlier pattern existed), start
	 * with the first cell, cell added after each cell, and detected on lift if any cell was drawn.
	 */
	public interface OnPatternListener {
		void onPatternStart();

		void onPatternCleared();

		void onPatternCellAdded(List<Cell> pattern);

		void onPatternDetected(List<Cell> pattern);
	}

	/**
	 * Cells in the order drawn, each at most once; emptied at the next touch-down.
	 */
	private final List<Cell> pattern = new ArrayList<Cell>();
	private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnPatternListener onPatternListener;
	/**
	 * Hides the drawn cells and the path in onDraw; touches are still recorded.
	 */
	private boolean inStealthMode;
	private boolean tactileFeedbackEnabled = true;
	/**
	 * True from down until up or cancel; while set, onDraw draws the trailing line from the last
	 * cell to the finger.
	 */
	private boolean drawing;
	/**
	 * Last handled event position, the end of the trailing line.
	 */
	private float fingerX;
	private float fingerY;

	public LockPatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		dotPaint.setColor(Color.LTGRAY);
		pathPaint.setStyle(Paint.Style.STROKE);
		pathPaint.setStrokeCap(Paint.Cap.ROUND);
		setDrawingColor(DrawingColor.RED);
	}

	public void setOnPatternListener(OnPatternListener onPatternListener) {
		this.onPatternListener = onPatternListener;
	}

	public void setDrawingColor(DrawingColor drawingColor) {
		pathPaint.setColor(PATH_COLORS[drawingColor.ordinal()]);
		invalidate();
	}

	public void setInStealthMode(boolean inStealthMode) {
		this.inStealthMode = inStealthMode;
		invalidate();
	}

	public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
		this.tactileFeedbackEnabled = tactileFeedbackEnabled;
	}

	public List<Cell> getPattern() {
		return pattern;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Emptied only when it holds cells, so onPatternCleared fires only when an earlier
			// pattern existed.
			if (!pattern.isEmpty()) {
				pattern.clear();
				if (onPatternListener != null) {
					onPatternListener.onPatternCleared();
				}
			}
			drawing = true;
			addCellAt(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			// Batched move samples are checked in order before the current point, so a fast stroke
			// that passes a dot only between two events still picks it up in drawing order.
			for (int i = 0; i < event.getHistorySize(); i++) {
				addCellAt(event.getHistoricalX(i), event.getHistoricalY(i));
			}
			addCellAt(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_UP:
			drawing = false;
			// A stroke that touched no dot reports nothing.
			if (!pattern.isEmpty() && onPatternListener != null) {
				onPatternListener.onPatternDetected(pattern);
			}
			break;
		// A cancel stops the trailing line but keeps the cells and reports nothing.
		case MotionEvent.ACTION_CANCEL:
			drawing = false;
			break;
		// Other actions, such as a second finger going down, are not consumed.
		default:
			return false;
		}
		// Every handled action stores the position and redraws.
		fingerX = event.getX();
		fingerY = event.getY();
		invalidate();
		return true;
	}

	/**
	 * Adds the cell whose dot lies under the point, once per pattern. A point between dots adds
	 * nothing, so a diagonal stroke does not pick up the cells beside it.
	 */
	private void addCellAt(float x, float y) {
		// Example: on a 300 x 300 view each cell is 100 wide, so x 250 gives column 2 and y 40
		// gives row 0.
		float cellWidth = getWidth() / (float) SIZE;
		float cellHeight = getHeight() / (float) SIZE;
		int column = (int) (x / cellWidth);
		int row = (int) (y / cellHeight);
		// The int cast truncates toward zero, so x between -100 and 0 would give column 0; the
		// sign tests reject that. Points past the right or bottom edge give index 3 or more. Cells
		// already drawn are skipped so that each appears once.
		if (x < 0 || y < 0 || column >= SIZE || row >= SIZE || isDrawn(row, column)) {
			return;
		}
		float dx = x - (column + 0.5f) * cellWidth;
		float dy = y - (row + 0.5f) * cellHeight;
		// With 100-pixel cells the hit radius is about 33.3. A point at (160, 40) lies about 14
		// from the dot at (150, 50) and hits, while (120, 20) lies about 42 away and misses.
		float hitRadius = Math.min(cellWidth, cellHeight) / 3;
		if (dx * dx + dy * dy > hitRadius * hitRadius) {
			return;
		}
		pattern.add(new Cell(row, column));
		// FLAG_IGNORE_VIEW_SETTING makes the buzz depend only on tactileFeedbackEnabled, not on
		// the view's own haptic setting.
		if (tactileFeedbackEnabled) {
			performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
					HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
		}
		if (onPatternListener != null) {
			// onPatternStart fires once per stroke, with the first cell and before that cell's
			// onPatternCellAdded.
			if (pattern.size() == 1) {
				onPatternListener.onPatternStart();
			}
			onPatternListener.onPatternCellAdded(pattern);
		}
	}

	/**
	 * Linear scan over at most nine cells.
	 */
	private boolean isDrawn(int row, int column) {
		for (Cell cell : pattern) {
			if (cell.row == row && cell.column == column) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cellWidth = getWidth() / (float) SIZE;
		float cellHeight = getHeight() / (float) SIZE;
		// The dot radius is an eighth of the shorter cell side, and the path stroke has the same
		// width. On 100-pixel cells that is 12.5, and drawn cells grow to 18.75.
		float radius = Math.min(cellWidth, cellHeight) / 8;
		pathPaint.setStrokeWidth(radius);
		for (int row = 0; row < SIZE; row++) {
			for (int column = 0; column < SIZE; column++) {
				// Drawn cells are painted larger in the path colour; in stealth mode every dot
				// looks undrawn.
				boolean shown = !inStealthMode && isDrawn(row, column);
				canvas.drawCircle((column + 0.5f) * cellWidth, (row + 0.5f) * cellHeight,
						shown ? radius * 1.5f : radius, shown ? pathPaint : dotPaint);
			}
		}
		if (inStealthMode || pattern.isEmpty()) {
			return;
		}
		// Joins consecutive cells starting from index 1, so a one-cell pattern draws no segment.
		for (int i = 1; i < pattern.size(); i++) {
			Cell from = pattern.get(i - 1);
			Cell to = pattern.get(i);
			canvas.drawLine((from.column + 0.5f) * cellWidth, (from.row + 0.5f) * cellHeight,
					(to.column + 0.5f) * cellWidth, (to.row + 0.5f) * cellHeight, pathPaint);
		}
		if (drawing) {
			// The empty check above guarantees a last cell here.
			Cell last = pattern.get(pattern.size() - 1);
			canvas.drawLine((last.column + 0.5f) * cellWidth, (last.row + 0.5f) * cellHeight,
					fingerX, fingerY, pathPaint);
		}
	}
}
