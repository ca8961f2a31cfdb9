/*
 * A RecyclerView that decides during each touch gesture whether to report itself as vertically
 * scrollable. analyzeMotionEvent runs on both intercepted and handled events. It records where the
 * first move started, then on later moves uses distance, time and direction to set mKeepPriority,
 * and canScrollVertically returns that flag. A down press sets it true, a lift or a matching fling
 * clears it, and after 500 ms from the first move the last value is kept until the gesture ends.
 */
package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Переопределение recyclerView для реализации возможности горизонтального перемещения
 */
public class DashboardRecyclerView extends RecyclerView {

    private static final boolean ALLOW_LOG = false;
    /**
     * минимальное расстояние перемещения
     */
    private static final int MINIMAL_MOVE_DISTANCE = 40;

    /**
     * граничный угол в градусах: движения с меньшим углом считаем вертикальными
     */
    private static final int MINIMAL_PRIORITY_ANGLE = 20;

    /**
     * после этого времени перетаскивания приоритет больше не пересчитывается
     */
    private static final long DRAGGING_MINIMAL_DURATION = 500;

    /**
     * детектор флингов
     */
    private GestureDetector mDownFlingDetector;

    /**
     * значение приоритета у контейнера scrollable
     */
    private boolean mKeepPriority = false;

    /**
     * позиция начала перетаскивания
     */
    private Float mMoveStartX = null;
    /**
     * Null means no move has been seen yet. A down press nulls both coordinates, so the first
     * move, not the press, becomes the origin.
     */
    private Float mMoveStartY = null;

    /**
     * дата время начала перетаскивания
     */
    private Long mMoveStartTime = null;

    /**
     * Constructor
     */
    public DashboardRecyclerView(final Context context) {
        super(context);
        initGestureListener(context);
    }

    public DashboardRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initGestureListener(context);
    }

    public DashboardRecyclerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestureListener(context);
    }

    /**
     * Инициализация детектора флингов
     *
     * @param context контекст
     */
    private void initGestureListener(final Context context) {
        // atan2(vx, vy) measures the angle from the downward axis, so only downward, nearly
        // vertical flings pass. Example: vx 100, vy 1000 gives about 5.7°, which is true; vy -1000
        // gives about 174°, which is false.
        mDownFlingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
                return MINIMAL_PRIORITY_ANGLE > Math.abs(Math.toDegrees(Math.atan2(velocityX, velocityY)));
            }
        });
    }

    /**
     * определить, есть ли смысл у блокировки приоритета
     *
     * @param event параметр функции
     */
    private boolean determinePriorityByMove(final MotionEvent event) {
        // The first move only records the origin and its time, replacing the time set on the down
        // press, and keeps priority.
        if (null == mMoveStartX) {
            mMoveStartX = event.getX();
            mMoveStartY = event.getY();
            mMoveStartTime = System.currentTimeMillis();
            return true;
        }

        /** если проще всего, считаем расстояние */
        final float eventX = event.getX();
        final float eventY = event.getY();
        // Straight-line distance, truncated to int. Example: dx 30, dy 20 gives sqrt(1300) = 36,
        // which is under 40, so priority is kept.
        int distance = (int) Math.sqrt(Math.pow(mMoveStartX - eventX, 2) + Math.pow(mMoveStartY - eventY, 2));
        if (MINIMAL_MOVE_DISTANCE > distance) {
            return true;
        }

        /** сколько времени проходит с момента пройденного расстояния */
        final long duration = getDraggingDuration();
        // Once 500 ms have passed since the origin, the last decision is returned unchanged.
        if (duration >= DRAGGING_MINIMAL_DURATION) {
            /** больше невозможно */
            return mKeepPriority;
        }

        // Same angle measure as the fling check. Example: dx 10, dy 100 gives about 5.7°, which
        // releases priority; dx 10, dy -100 gives about 174°, which keeps it.
        int angle = (int) Math.abs(Math.toDegrees(Math.atan2(eventX - mMoveStartX, eventY - mMoveStartY)));
        if (angle < MINIMAL_PRIORITY_ANGLE) {
            /** забираем приоритет */
            return false;
        }

        /** по прежнему блокируем */
        return true;
    }

    /**
     * обработка события
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        analyzeMotionEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * обработка события
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        analyzeMotionEvent(event);
        return super.onInterceptTouchEvent(event);
    }

    /**
     * распознать какое событие
     */
    public void analyzeMotionEvent(final MotionEvent event) {
        // The fling check runs first. When the fling callback returns true, the state is cleared
        // and the action switch is skipped.
        if (mDownFlingDetector.onTouchEvent(event)) {
            clearComputingState();
        } else {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    // A new press keeps priority until moves decide otherwise.
                    startComputingState();
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    mKeepPriority = determinePriorityByMove(event);
                }
                break;
                case MotionEvent.ACTION_UP: {
                    clearComputingState();
                }
                break;
            }
        }
    }

    private void startComputingState() {
        mKeepPriority = true;
        mMoveStartY = null;
        mMoveStartX = null;
        mMoveStartTime = System.currentTimeMillis();
    }

    private void clearComputingState() {
        mKeepPriority = false;
        mMoveStartY = null;
        mMoveStartX = null;
        mMoveStartTime = null;
    }

    @Override
    public boolean canScrollVertically(final int direction) {
        // Ignores direction and the list's real scroll range; it returns only the gesture
        // decision.
        return mKeepPriority;
    }

    /**
     * получить время с начала перетаскивания
     *
     * @return миллисекунды
     */
    private long getDraggingDuration() {
        // After clearComputingState, the time is null, so the duration counts as 0.
        if (null == mMoveStartTime) {
            return 0L;
        }

        return System.currentTimeMillis() - mMoveStartTime;
    }
}
