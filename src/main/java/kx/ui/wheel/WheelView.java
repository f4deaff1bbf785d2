/*
 * Draws a vertical wheel of text rows over an ArrayWheelAdapter, with one shared offset that
 * drives both drawing and selection. Touch moves the offset directly while dragging. On release, a
 * fling is used only to compute a landing row, and a 300 ms scroll then animates the offset there.
 * computeScroll copies the scroller's position into offset each frame, and when it finishes,
 * settle snaps to a row, stores it in the adapter and calls the listener only if the row changed.
 * setAdapter and setSelectedPosition stop any animation and set offset directly, without
 * notifying.
 */
package kx.ui.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

/**
 * A vertical wheel of text rows: the middle row is the selection. Dragging or flinging scrolls
 * it; it always comes to rest on a row, and then tells its {@link OnItemSelectedListener}.
 */
public class WheelView extends View {

    /**
     * Sets the measured height and how many rows on each side of the middle are drawn
     * (VISIBLE_ROWS / 2 = 2 in integer math).
     */
    private static final int VISIBLE_ROWS = 5;

    private ArrayWheelAdapter<?> adapter;
    private TextFormatter textFormatter;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * Fixed at 40 dp; all offsets are multiples of it once a row is settled.
     */
    private final int rowHeight;
    /** Scroll offset in px: row i is centred when offset == i * rowHeight. */
    private int offset = 0;
    /**
     * Y of the previous touch event, so each ACTION_MOVE scrolls by the distance since the last
     * event.
     */
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rowHeight = (int) dp(40);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
            getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(dp(1));
        scroller = new OverScroller(context);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Shows the adapter's items, at its selected position. */
    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        // Starts with the adapter's selected row centred; for example, selection 3 at 40 px rows
        // gives offset 120.
        offset = adapter == null ? 0 : adapter.getSelectedPosition() * rowHeight;
        invalidate();
    }

    public TextFormatter getTextFormatter() {
        return textFormatter;
    }

    public void setTextFormatter(TextFormatter textFormatter) {
        this.textFormatter = textFormatter;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Moves to position without telling the listener. */
    public void setSelectedPosition(int position) {
        scroller.forceFinished(true);
        int count = itemCount();
        // Clamps into the list: with 10 items, position 12 becomes 9 and -1 becomes 0; with no
        // items the target is 0.
        int target = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        if (adapter != null) adapter.setSelectedPosition(target);
        offset = target * rowHeight;
        invalidate();
    }

    public int getSelectedPosition() {
        return adapter == null ? 0 : adapter.getSelectedPosition();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private String textOf(Object item) {
        if (textFormatter != null) return textFormatter.formatText(item);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height, 200 px when rowHeight is 40 px, but an exact or smaller
        // parent spec wins through resolveSize.
        int height = resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // The two lines mark the middle row's band, half a row above and below the centre.
        canvas.drawLine(0, centerY - rowHeight / 2f, getWidth(), centerY - rowHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2f, getWidth(), centerY + rowHeight / 2f, linePaint);
        int count = itemCount();
        if (count == 0) return;
        // Only rows near the centre are drawn, with one extra row on each side. At offset 80 with
        // 40 px rows, rows 0 through min(count-1, 5) are drawn.
        int first = Math.max(0, offset / rowHeight - VISIBLE_ROWS / 2 - 1);
        int last = Math.min(count - 1, offset / rowHeight + VISIBLE_ROWS / 2 + 1);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = first; i <= last; i++) {
            float rowCenter = centerY + i * rowHeight - offset;
            // Distance from the centre as a fraction of 2.5 rows, capped at 1; a row 80 px away at
            // 40 px rows gives 0.8.
            float distance = Math.min(1f, Math.abs(rowCenter - centerY) / (rowHeight * (VISIBLE_ROWS / 2f)));
            // The threshold 0.5/2.5 = 0.2 is half a row, so only a row within 20 px of the centre
            // (at 40 px rows) is black.
            textPaint.setColor(distance < 0.5f / (VISIBLE_ROWS / 2f) ? Color.BLACK : Color.GRAY);
            // Set after setColor because setColor replaces the alpha; distance 0.8 gives 255 ×
            // 0.52 ≈ 132, and the centre row stays at 255.
            textPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            // Subtracting the mean of ascent and descent centres the glyphs vertically on
            // rowCenter rather than sitting them on it.
            canvas.drawText(textOf(adapter.getItem(i)), x, rowCenter - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the wheel does not track velocity or scroll; the event goes to the default
        // handling.
        if (itemCount() == 0) return super.onTouchEvent(event);
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the drag once it has started on the
                // wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers event.getY(), which raises offset and brings later
                // rows to the middle; clamp keeps offset within [0, maxOffset].
                offset = clamp(offset + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // Negated so that an upward swipe, which has negative Y velocity in px per second,
                // flings toward larger offsets.
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Run only to learn where a free fling would stop, bounded by 0 and maxOffset.
                scroller.fling(0, offset, 0, velocity, 0, 0, 0, maxOffset());
                // Lands the fling on a row.
                int end = Math.round(scroller.getFinalY() / (float) rowHeight) * rowHeight;
                scroller.forceFinished(true);
                // Replaces the fling with a 300 ms scroll from the current offset to the clamped
                // row boundary.
                scroller.startScroll(0, offset, 0, clamp(end) - offset, 300);
                postInvalidateOnAnimation();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, offset follows it, and each frame requests the next one.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            // settle runs only on the frame where the animation ends, so the listener fires at
            // most once per release.
            if (scroller.isFinished()) settle();
            postInvalidateOnAnimation();
        }
    }

    private void settle() {
        // Rounds to the nearest row: offset 95 at 40 px rows gives 2.375, so row 2 and offset 80.
        int position = Math.round(offset / (float) rowHeight);
        offset = position * rowHeight;
        // The listener is skipped when the wheel lands back on the row it was already on.
        if (adapter != null && position != adapter.getSelectedPosition()) {
            adapter.setSelectedPosition(position);
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(this, adapter, position);
        }
    }

    private int maxOffset() {
        // The last row's offset; with 10 items at 40 px rows it is 360, and it is 0 for zero or
        // one item.
        return Math.max(0, (itemCount() - 1) * rowHeight);
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(value, maxOffset()));
    }
}
