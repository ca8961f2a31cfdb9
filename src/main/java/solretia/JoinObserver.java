package solretia;

/**
 * The parent of a join (GroupJoinSubscriber) as its side and end observers see it: values and
 * ends of either side go into the parent's queue, errors into its error holder.
 */
interface JoinObserver {
    /** A side failed: the error ends the join; the side counts as finished. */
    void onLeftError(Throwable error);

    /** A side completed: it is removed from the parent's disposables and counts as finished. */
    void onSubscribe(JoinSideObserver side);

    /** A value of the left (isLeft) or right side. */
    void innerValue(boolean isLeft, Object value);

    /** The end source of one value signalled: the value is no longer open. */
    void innerClose(boolean isLeft, JoinEndSubscriber end);

    /** An end source failed: the error ends the join. */
    void onRightError(Throwable error);
}
