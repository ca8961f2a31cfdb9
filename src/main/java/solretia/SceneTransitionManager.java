/*
 * Runs animated changes between scenes on ViewGroup roots. It picks a transition for a scene from
 * per-instance maps, or uses the shared default. The static sceneRoots list blocks a new
 * transition on a root until endTransition removes that root. A per-thread, weakly held map
 * records the transitions running on each root, so a new run can pause the earlier ones first.
 */
package solretia;

import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class SceneTransitionManager {
    private static final String LOG_TAG = "TransitionManager";
    /**
     * Used whenever no transition has been registered for the target scene.
     */
    private static TransitionValues DEFAULT_TRANSITION = new AutoTransition();
    /**
     * Holds roots that have a transition in progress; changeScene and beginTransition ignore
     * requests on these roots.
     */
    static ArrayList<ViewGroup> sceneRoots = new ArrayList<>();
    /**
     * Held weakly per thread, so the map can be garbage-collected and is then rebuilt on demand.
     */
    private static ThreadLocal<WeakReference<ArrayMap2<ViewGroup, ArrayList<TransitionValues>>>> runningTransitions = new ThreadLocal<>();
    private ArrayMap2<Scene, TransitionValues> sceneTransitions = new ArrayMap2<>();
    /**
     * Keyed first by the destination scene and then by the source scene.
     */
    private ArrayMap2<Scene, ArrayMap2<Scene, TransitionValues>> startTransitions = new ArrayMap2<>();

    public void addSceneTransition(Scene scene, TransitionValues transition) {
        this.sceneTransitions.put(scene, transition);
    }

    public void addStartTransition(Scene fromScene, Scene toScene, TransitionValues transition) {
        ArrayMap2<Scene, TransitionValues> endTransitionMap = this.startTransitions.get(toScene);
        if (endTransitionMap == null) {
            endTransitionMap = new ArrayMap2<>();
            this.startTransitions.put(toScene, endTransitionMap);
        }
        endTransitionMap.put(fromScene, transition);
    }

    /**
     * Looks for a transition in this order: one from the root's current scene to this scene, then
     * this scene's own transition, then the default. For example, with A current,
     * addStartTransition(A,B,t1) and addSceneTransition(B,t2), transitionTo(B) uses t1; if C were
     * current it would use t2.
     */
    private TransitionValues getTransitionFor(Scene scene) {
        ViewGroup root = scene.getSceneRoot();
        if (root != null) {
            Scene currentScene = Scene.getCurrentScene(root);
            if (currentScene != null) {
                ArrayMap2<Scene, TransitionValues> map = this.startTransitions.get(scene);
                if (map != null) {
                    TransitionValues transition = map.get(currentScene);
                    if (transition != null) {
                        return transition;
                    }
                }
            }
        }
        TransitionValues transition2 = this.sceneTransitions.get(scene);
        return transition2 == null ? DEFAULT_TRANSITION : transition2;
    }

    private static void changeScene(Scene scene, TransitionValues transition) {
        ViewGroup sceneRoot = scene.getSceneRoot();
        if (!sceneRoots.contains(sceneRoot)) {
            Scene oldScene = Scene.getCurrentScene(sceneRoot);
            // With no transition, the scene is swapped at once and the root is never added to
            // sceneRoots.
            if (transition == null) {
                if (oldScene != null) {
                    oldScene.exit();
                }
                scene.enter();
                return;
            }
            sceneRoots.add(sceneRoot);
            // The clone, not the registered instance, receives the root and the replacing flag.
            TransitionValues transitionClone = transition.clone();
            transitionClone.setSceneRoot(sceneRoot);
            // Marked as replacing only when the old scene was built from a layout resource.
            if (!(oldScene == null || !oldScene.isCreatedFromLayoutResource())) {
                transitionClone.setReplacing(true);
            }
            // Earlier runs are paused and the old scene exits before the new scene enters; the
            // listeners are attached afterwards.
            runTransition(sceneRoot, transitionClone);
            scene.enter();
            addTransitionListeners(sceneRoot, transitionClone);
        }
    }

    static ArrayMap2<ViewGroup, ArrayList<TransitionValues>> getRunningTransitions() {
        WeakReference<ArrayMap2<ViewGroup, ArrayList<TransitionValues>>> runningTransitionsWeakReference = runningTransitions.get();
        if (runningTransitionsWeakReference != null) {
            ArrayMap2<ViewGroup, ArrayList<TransitionValues>> runningTransitions2 = runningTransitionsWeakReference.get();
            if (runningTransitions2 != null) {
                return runningTransitions2;
            }
        }
        // Created fresh when there is no map yet or the old one has been collected.
        ArrayMap2<ViewGroup, ArrayList<TransitionValues>> runningTransitions3 = new ArrayMap2<>();
        runningTransitions.set(new WeakReference(runningTransitions3));
        return runningTransitions3;
    }

    private static void addTransitionListeners(ViewGroup sceneRoot, TransitionValues transition) {
        if (transition != null && sceneRoot != null) {
            TransitionAttachListener transitionAttachListener = new TransitionAttachListener(transition, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(transitionAttachListener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(transitionAttachListener);
        }
    }

    private static void runTransition(ViewGroup sceneRoot, TransitionValues transition) {
        ArrayList<TransitionValues> previousRuns = getRunningTransitions().get(sceneRoot);
        // Transitions already running on this root are paused before the new one starts.
        if (!(previousRuns == null || previousRuns.size() <= 0)) {
            Iterator<TransitionValues> it = previousRuns.iterator();
            while (it.hasNext()) {
                it.next().pause(sceneRoot);
            }
        }
        if (transition != null) {
            transition.start(sceneRoot, true);
        }
        Scene oldScene = Scene.getCurrentScene(sceneRoot);
        if (oldScene != null) {
            oldScene.exit();
        }
    }

    public void transitionTo(Scene scene) {
        changeScene(scene, getTransitionFor(scene));
    }

    public static void transitionToDefault(Scene scene) {
        changeScene(scene, DEFAULT_TRANSITION);
    }

    public static void transitionWith(Scene scene, TransitionValues transition) {
        changeScene(scene, transition);
    }

    public static void exitScene(ViewGroup sceneRoot) {
        // A null transition falls back to the default, and the root's current scene is cleared.
        beginTransition(sceneRoot, null);
    }

    public static void beginTransition(ViewGroup sceneRoot, TransitionValues transition) {
        // Roots that are not yet laid out, or that already have a transition in progress, are
        // skipped entirely.
        if (!sceneRoots.contains(sceneRoot) && ViewCompat.isLaidOut(sceneRoot)) {
            sceneRoots.add(sceneRoot);
            if (transition == null) {
                transition = DEFAULT_TRANSITION;
            }
            TransitionValues transitionClone = transition.clone();
            runTransition(sceneRoot, transitionClone);
            Scene.setCurrentScene(sceneRoot, null);
            addTransitionListeners(sceneRoot, transitionClone);
        }
    }

    public static void endTransition(ViewGroup sceneRoot) {
        // Removing the root lets new transitions start on it again.
        sceneRoots.remove(sceneRoot);
        ArrayList<TransitionValues> runningTransitions2 = getRunningTransitions().get(sceneRoot);
        if (runningTransitions2 != null && !runningTransitions2.isEmpty()) {
            // Works on a copy in case end() changes the list, and ends the newest transition
            // first.
            ArrayList<TransitionValues> previousRunningTransitions = new ArrayList<>(runningTransitions2);
            for (int i = previousRunningTransitions.size() - 1; i >= 0; i--) {
                previousRunningTransitions.get(i).end(sceneRoot);
            }
        }
    }
}
