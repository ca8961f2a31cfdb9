/*
 * Collects trim-path operations and applies them to a Path in reverse order of addition, last
 * added first. With none added, the path is left untouched.
 */
package solretia;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.TrimPathContent;

import java.util.ArrayList;
import java.util.List;

public class PathOperationList {

    private List<TrimPathContent> operations = new ArrayList<>();


    void addOperation(TrimPathContent pathOperation) {
        operations.add(pathOperation);
    }


    public void applyOperations(Path path) {
        for (int i = operations.size() - 1; i >= 0; i--) {
            TrimPathContent pathOperation = operations.get(i);
            GraphicsUtils.applyTrimPath(path, pathOperation);
        }
    }
}
