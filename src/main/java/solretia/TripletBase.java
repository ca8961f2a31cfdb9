package solretia;

import java.io.Serializable;
import java.util.Objects;

/**
 * Three values held together. Two triplets are equal when their three parts are equal in order;
 * the text form is (first,second,third).
 */
public abstract class TripletBase<L, M, R> implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract L getFirst();

    public abstract M getSecond();

    public abstract R getThird();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TripletBase)) {
            return false;
        }
        TripletBase<?, ?, ?> other = (TripletBase<?, ?, ?>) obj;
        return Objects.equals(getFirst(), other.getFirst())
                && Objects.equals(getSecond(), other.getSecond())
                && Objects.equals(getThird(), other.getThird());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getFirst()) ^ Objects.hashCode(getSecond()) ^ Objects.hashCode(getThird());
    }

    @Override
    public String toString() {
        return "(" + getFirst() + "," + getSecond() + "," + getThird() + ")";
    }
}
