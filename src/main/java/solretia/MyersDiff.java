/*
 * Computes a diff between two sequences described by a callback, using the Myers method
 * iteratively rather than recursively. A stack holds pending ranges. For each range, the middle
 * snake is found by searching alternately from both corners. Non-empty snakes are recorded, and
 * the range is split into the part before the snake and the part after it. The forward and
 * backward vectors are shared by every range and sized for the whole input. Ranges that yield no
 * snake go into a pool and are reused as later left halves. Snakes come out in stack order, so
 * they are sorted before being handed with both vectors to DiffResult.
 */
package solretia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implementation of the Myers' diff algorithm.
 */
public class MyersDiff {

    /**
     * Same as {@link #diff(DiffCallback, boolean)} with {@code detectMoves} set to {@code true}.
     *
     * @param callback the callback providing the sizes of the old and new data sets and the item comparison.
     * @return the result of the Myers diff.
     */
    public static DiffResult diff(DiffCallback callback) {
        return diff(callback, true);
    }

    /**
     * Splits the old and new data sets into ranges around their middle snakes and collects the snakes into a
     * {@link DiffResult}.
     *
     * @param callback the callback providing the sizes of the old and new data sets and the item comparison.
     * @param detectMoves passed on to the {@link DiffResult}.
     * @return the result of the Myers diff.
     */
    public static DiffResult diff(
        final DiffCallback callback,
        final boolean detectMoves
    ) {
        final int oldSize = callback.getOldListSize();
        final int newSize = callback.getNewListSize();

        final List<DiffChange> snakes = new ArrayList<>();
        final List<DiffRange> stack = new ArrayList<>();

        // The whole input is the first range; every later range is a sub-range of it.
        stack.add(new DiffRange(0, oldSize, 0, newSize));

        // Half the total size, rounded up; for old size 3 and new size 4, max is (3+4+1)/2 = 4,
        // giving vectors of 9 slots.
        final int max = (oldSize + newSize + 1) / 2;
        final DiffVector forward = new DiffVector(2 * max + 1);
        final DiffVector backward = new DiffVector(2 * max + 1);

        final List<DiffRange> rangePool = new ArrayList<>();
        while (!stack.isEmpty()) {
            // Takes the last range pushed, so the range after a snake is processed before the
            // range before it.
            final DiffRange range = stack.remove(stack.size() - 1);
            // Null when the range has an empty side or when no forward and backward paths meet.
            final DiffSpan snake = findMiddleSnake(range, callback, forward, backward);
            if (snake != null) {
                // Only snakes with a positive minSpan are recorded, but the range is split around
                // the snake either way.
                if (snake.minSpan() > 0) {
                    snakes.add(snake.createSnake());
                }
                // Reuses a pooled range object when one is available instead of allocating a new
                // one.
                final DiffRange left = rangePool.isEmpty() ? new DiffRange() : rangePool.remove(rangePool.size() - 1);
                left.oldListStart = range.oldListStart;
                left.newListStart = range.newListStart;
                left.oldListEnd = snake.startA;
                left.newListEnd = snake.startB;
                stack.add(left);
                range.oldListEnd = range.oldListEnd;
                range.newListEnd = range.newListEnd;
                // The popped range object is reused for the part after the snake; its end fields
                // stay as they were.
                range.oldListStart = snake.endA;
                range.newListStart = snake.endB;
                stack.add(range);
            } else {
                // A range with no snake is finished and its object is kept for reuse.
                rangePool.add(range);
            }
        }
        // Orders the snakes with the shared comparator before the result is built.
        Collections.sort(snakes, comparator);
        return new DiffResult(callback, snakes, forward.getData(), backward.getData(), detectMoves);
    }

    /**
     * One stateless comparator instance shared by all calls.
     */
    private static final Comparator<DiffChange> comparator = new ChangeComparator();

    /**
     * Not instantiable; all entry points are static.
     */
    private MyersDiff() {
    }

    private static DiffSpan findMiddleSnake(
        final DiffRange range,
        final DiffCallback callback,
        final DiffVector forward,
        final DiffVector backward
    ) {
        // Searches the edit graph of the range from both ends until a forward and a backward path overlap;
        // the snake where they meet is the middle snake.
        if (range.oldSize() < 1 || range.newSize() < 1) {
            // With one side empty there is nothing to match: the range is made up only of
            // insertions or only of deletions.
            return null;
        }

        final int max = (range.oldSize() + range.newSize() + 1) / 2;
        // Seeding slot 1 lets the d = 0 pass, where k == -d, read its start x from k + 1 and begin
        // at oldListStart; the backward seed likewise begins at oldListEnd.
        forward.set(1, range.oldListStart);
        backward.set(1, range.oldListEnd);
        // Each round d extends the forward paths first and the backward paths second, returning
        // the first overlap found.
        for (int d = 0; d < max; d++) {
            final DiffSpan span = forwardPass(range, callback, forward, backward, d);
            if (span != null) {
                return span;
            }
            final DiffSpan snake = backwardPass(range, callback, forward, backward, d);
            if (snake != null) {
                return snake;
            }
        }
        return null;
    }

    private static DiffSpan forwardPass(
        final DiffRange range,
        final DiffCallback callback,
        final DiffVector forward,
        final DiffVector backward,
        final int d
    ) {
        // The parity of the size difference decides which pass checks for overlap: for sizes 3 and
        // 2 the difference is 1, so the forward pass checks and the backward pass does not.
        final boolean checkOverlap = Math.abs(range.oldSize() - range.newSize()) % 2 == 1;
        final int delta = range.oldSize() - range.newSize();
        for (int k = -d; k <= d; k += 2) {
            final int startX;
            int x;
            // Taking k + 1's x keeps x and advances y, a step in the new list; taking k - 1's x
            // adds one, a step in the old list. The edge diagonals -d and d each have only one
            // neighbour to take from.
            if (k == -d || k != d && forward.get(k + 1) > forward.get(k - 1)) {
                startX = forward.get(k + 1);
                x = startX;
            } else {
                startX = forward.get(k - 1);
                x = startX + 1;
            }
            // On diagonal k, (x - oldListStart) - (y - newListStart) equals k, so y follows from
            // x.
            int y = range.newListStart + (x - range.oldListStart) - k;
            // When x was not advanced, the step was in y, so the point before the step is y - 1;
            // at d = 0 there was no step at all.
            final int startY = (d == 0 || x != startX) ? y : y - 1;
            // Follows matching items diagonally as far as they go; this run is the snake.
            while (x < range.oldListEnd && y < range.newListEnd && callback.areItemsTheSame(x, y)) {
                x++;
                y++;
            }
            forward.set(k, x);
            if (checkOverlap) {
                // The backward pass numbers its diagonals from the end corner, so forward diagonal
                // k corresponds to backward diagonal delta - k.
                final int backwardK = delta - k;
                // The backward pass has only completed round d - 1, so only its diagonals
                // -(d-1)..(d-1) are filled in; the paths overlap once backward x is at or below
                // forward x.
                if (backwardK >= -d + 1 && backwardK <= d - 1 && backward.get(backwardK) <= x) {
                    final DiffSpan snake = new DiffSpan();
                    snake.startA = startX;
                    snake.startB = startY;
                    snake.endA = x;
                    snake.endB = y;
                    snake.reversed = false;
                    return snake;
                }
            }
        }
        return null;
    }

    private static DiffSpan backwardPass(
        final DiffRange range,
        final DiffCallback callback,
        final DiffVector forward,
        final DiffVector backward,
        final int d
    ) {
        // Checks overlap only when the size difference is even, the complement of the forward
        // pass.
        final boolean checkOverlap = (range.oldSize() - range.newSize()) % 2 == 0;
        final int delta = range.oldSize() - range.newSize();
        for (int k = -d; k <= d; k += 2) {
            final int startX;
            int x;
            // Mirror of the forward choice: the smaller x reaches further toward the start, and
            // moving from k - 1 steps x back by one.
            if (k == -d || k != d && backward.get(k + 1) < backward.get(k - 1)) {
                startX = backward.get(k + 1);
                x = startX;
            } else {
                startX = backward.get(k - 1);
                x = startX - 1;
            }
            // y is measured back from the end corner of the range.
            int y = range.newListEnd - (range.oldListEnd - x - k);
            // When x did not move, the step was in y, so the point before the step is y + 1.
            final int startY = (d == 0 || x != startX) ? y : y + 1;
            // Compares the items just before (x, y), since the walk moves toward the range start.
            while (x > range.oldListStart && y > range.newListStart && callback.areItemsTheSame(x - 1, y - 1)) {
                x--;
                y--;
            }
            backward.set(k, x);
            if (checkOverlap) {
                final int forwardK = delta - k;
                // The forward pass has already completed round d, so all of its diagonals -d..d
                // can be compared.
                if (forwardK >= -d && forwardK <= d && forward.get(forwardK) >= x) {
                    final DiffSpan snake = new DiffSpan();
                    // The walk ran backward, so the reached point becomes the start and the point
                    // before the walk becomes the end; reversed records this.
                    snake.startA = x;
                    snake.startB = y;
                    snake.endA = startX;
                    snake.endB = startY;
                    snake.reversed = true;
                    return snake;
                }
            }
        }
        return null;
    }
}
